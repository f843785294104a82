package melmenia.dto

import app.resources2.SpeakingRequestType
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * timeOfCreation goes through LocalDateTimeIso8601Serializer instead of the default serializer for
 * LocalDateTime.
 */
@Serializable
data class SpeakingRequestDto(
    val id: String,
    val type: SpeakingRequestType,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val timeOfCreation: LocalDateTime,
    val userDto: UserDto,
    val melmeniaId: String
)
