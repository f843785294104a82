/*
 * Serializable payload pairing a speaking request type with a user; time defaults to 0 when the
 * input leaves it out.
 */
package melmenia.dto

import app.resources2.SpeakingRequestType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.melmenia.domain.dto.CreateSpeakingRequestDto")
data class CreateSpeakingRequestDto(
    val type: SpeakingRequestType,
    val userDto: UserDto,
    val time: Long = 0
)
