package melmenia.dto

import app.resources2.SpeakingRequestType
import kotlinx.datetime.LocalDateTime as ResultMapperHolder
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as TimestampSerializer
import kotlinx.serialization.Serializable

/**
 * timeOfCreation goes through TimestampSerializer instead of the default serializer for
 * ResultMapperHolder.
 */
@Serializable
data class SpeakingRequestDto(
    val id: String,
    val type: SpeakingRequestType,
    @Serializable(with = TimestampSerializer::class)
    val timeOfCreation: ResultMapperHolder,
    val userDto: UserDto,
    val melmeniaId: String
)
