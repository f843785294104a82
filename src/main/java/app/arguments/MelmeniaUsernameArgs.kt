/*
 * Two constants that a caller passes so that one username entry flow knows which role it serves.
 */
package app.arguments

/**
 * Who enters a username: the moderator creating a melmenia, or a participant joining one by QR.
 */
enum class MelmeniaUsernameArgs {
    MODERATOR,
    PARTICIPANT
}
