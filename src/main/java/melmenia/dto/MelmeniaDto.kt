/*
 * Serializable snapshot of one melmenia: its users, votes, speaking requests and the settings that
 * UpdateMelmeniaSettingsDto also carries.
 */
package melmenia.dto

import app.resources2.SpeakingRequestType
import kotlinx.serialization.Serializable

/**
 * Only currentSpeakingRequest may be null; both maps are keyed by SpeakingRequestType.
 */
@Serializable
data class MelmeniaDto(
    val id: String,
    val participantLimit: Int,
    val trueModerator: UserDto,
    val users: List<UserDto>,
    val votes: List<CastVoteDto>,
    val speakingRequests: List<SpeakingRequestDto>,
    val currentSpeakingRequest: SpeakingRequestDto?,
    val isModeratorAllowedToVote: Boolean,
    val isChronologicalOrdering: Boolean,
    val speakingRequestPriority: Map<SpeakingRequestType, Int>,
    val speakingRequestDuration: Map<SpeakingRequestType, Int>
)
