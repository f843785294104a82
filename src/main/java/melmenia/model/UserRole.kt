/*
 * Session roles. RecruitButton shows its button only for the first two.
 */
package melmenia.model

import kotlinx.serialization.Serializable

/**
 * A user's role in a melmenia; the constant names are the wire values.
 */
@Serializable
enum class UserRole {
    MODERATOR,
    ORDERLY,
    PARTICIPANT
}
