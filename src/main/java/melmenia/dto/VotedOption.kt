package melmenia.dto

import kotlinx.serialization.Serializable

/**
 * One option of a vote: its text, its votes, its display order and whether it won (or, in a
 * ballot, was chosen).
 */
@Serializable
data class VotedOption(
    val text: String,
    val count: Int = 0,
    val order: Int = 0,
    val isChecked: Boolean = false
)
