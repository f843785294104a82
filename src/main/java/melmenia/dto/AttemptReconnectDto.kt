/*
 * Serializable reconnect-attempt payload holding identity, role and warning count, with type and
 * time nullable.
 */
package melmenia.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttemptReconnectDto(
    val melmeniaId: String,
    val userId: String,
    val username: String,
    val role: String,
    val warnings: Int,
    val type: Int?,
    val time: Long?
) {

    /**
     * Empty companion object lets companion extension functions be declared elsewhere.
     */
    companion object
}
