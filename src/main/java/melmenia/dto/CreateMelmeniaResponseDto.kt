package melmenia.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Returns the created melmenia together with a user and a JWT string.
 */
@Serializable
@SerialName("com.example.melmenia.domain.dto.CreateMelmeniaResponseDto")
data class CreateMelmeniaResponseDto(
    val melmeniaDto: MelmeniaDto,
    val userDto: UserDto,
    val jwtToken: String
)
