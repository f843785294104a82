package melmenia.dto

import app.resources2.SpeakingRequestType
import kotlinx.serialization.Serializable

/**
 * Carries MelmeniaDto's setting fields plus id; both maps are keyed by SpeakingRequestType.
 */
@Serializable
data class UpdateMelmeniaSettingsDto(
    val id: String,
    val isModeratorAllowedToVote: Boolean,
    val isChronologicalOrdering: Boolean,
    val speakingRequestPriority: Map<SpeakingRequestType, Int>,
    val speakingRequestDuration: Map<SpeakingRequestType, Int>
)
