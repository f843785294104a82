package melmenia.dto

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults; MelmeniaDto and UserDto must also be serializable.
 */
@Serializable
data class AttemptReconnectResponseDto(
    val melmeniaDto: MelmeniaDto,
    val userDto: UserDto
) {

    companion object
}
