package melmenia.dto

import kotlinx.serialization.Serializable

/**
 * ValidateQrTokenResponseDto holds the melmeniaDto, userDto and jwtToken returned for a validated QR-token and username pair
 */
@Serializable
data class ValidateQrTokenResponseDto (
    val melmeniaDto: MelmeniaDto,
    val userDto: UserDto,
    val jwtToken: String
)
