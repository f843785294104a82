package app.floor

import app.session.SessionScreenModel

internal suspend fun SpeakingRequestScreenModel.runRefreshMelmenia(
    session: SessionScreenModel,
    melmeniaId: String,
    melmeniaName: String,
) {
    // Throws a NullPointerException if the session has no current speaking request.
    val currentSpeakingRequest = session.speakingRequest!!

    showUndoSnackbar(currentSpeakingRequest, melmeniaId, melmeniaName, session)
}
