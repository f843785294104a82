package melmenia.dto

import kotlinx.serialization.Serializable
import enums.UserRole

/**
 * User Data Transfer Object
 */
@Serializable
data class UserDto (
    val id: String,
    val username: String,
    val role: UserRole,
    val melmeniaId: String,
    var warnings: Int
)
