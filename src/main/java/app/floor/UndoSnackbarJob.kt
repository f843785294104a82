/*
 * Passes the session's current speaking request, the two labels and the session itself on to
 * showUndoSnackbar, and suspends until it returns.
 */
package app.floor

import app.session.SessionScreenModel

internal suspend fun SpeakingRequestScreenModel.runShowUndoSnackbar(
    session: SessionScreenModel,
    warnedMessage: String,
    undoLabel: String,
) {
    // Throws a NullPointerException if the session has no current speaking request.
    val currentSpeakingRequest = session.speakingRequest!!

    showUndoSnackbar(currentSpeakingRequest, warnedMessage, undoLabel, session)
}
