/*
 * Request body for creating a vote, encoded by the custom CreateVoteDtoSerializer instead of the
 * generated serializer.
 */
package melmenia.dto

import kotlinx.serialization.Serializable

@Serializable(with = CreateVoteDtoSerializer::class)
data class CreateVoteDto(
    val title: String,
    val options: List<String>,
    val abstainEnabled: Boolean,
    val type: VoteType,
    val duration: Float,
    val melmeniaId: String
)
