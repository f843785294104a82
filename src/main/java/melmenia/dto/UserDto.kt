/*
 * Serializable user tied to one melmenia by melmeniaId; warnings is its only mutable field.
 */
package melmenia.dto

import kotlinx.serialization.Serializable
import melmenia.model.UserRole

@Serializable
data class UserDto(
    val id: String,
    val username: String,
    val role: UserRole,
    val melmeniaId: String,
    var warnings: Int
)
