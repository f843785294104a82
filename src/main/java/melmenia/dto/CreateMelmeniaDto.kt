/*
 * Serializable settings for creating a melmenia: a moderator string, voting and ordering flags,
 * and per-type speaking request priority and duration maps.
 */
package melmenia.dto

import app.resources2.SpeakingRequestType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.melmenia.domain.dto.CreateMelmeniaDto")
data class CreateMelmeniaDto(
    val trueModerator: String,
    val isModeratorAllowedToVote: Boolean,
    val isChronologicalOrdering: Boolean,
    val speakingRequestPriority: Map<SpeakingRequestType, Int>,
    val speakingRequestDuration: Map<SpeakingRequestType, Int>
)
