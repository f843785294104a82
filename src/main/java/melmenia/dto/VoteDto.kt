package melmenia.dto

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Vote Data Transfer Object
 */
@Serializable
data class VoteDto (
    val id: String,
    val title: String,
    val lengthInSeconds: Int,
    val type: VoteType,
    val options: MutableList<VotedOption> = mutableListOf(),
    val abstainEnabled: Boolean,
    val melmeniaId: String,
    val timeOfCreation: LocalDateTime,
    val endTime: LocalDateTime,
    val numberOfVotes: Int,
    val numberOfPeoplePresent: Int,
    val numberOfAbstained: Int
)
