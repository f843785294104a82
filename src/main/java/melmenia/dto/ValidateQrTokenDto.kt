package melmenia.dto

import kotlinx.serialization.Serializable

/**
 * ValidateQrTokenDto Data Transfer Object carrying a username and its QR-token for validation
 */
@Serializable
data class ValidateQrTokenDto (
    val username: String,
    val qrToken: String
)
