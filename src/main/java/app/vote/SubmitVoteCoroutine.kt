/*
 * Creates a new vote from the settings screen by sending a POST request. The request body is built
 * from the form state and the options that were passed in. Statuses and exceptions are mapped to
 * ErrorKind. On success, every form field is reset to the defaults that VoteSettingsScreenModel
 * starts with. On failure, the reason is put in errorMessage.
 */
package app.vote

import melmenia.dto.VoteType
import app.result.ErrorKind
import app.session.SessionScreenModel
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import melmenia.dto.CreateVoteDto

suspend fun submitVote(model: VoteSettingsScreenModel, selected: ArrayList<String>,
                       session: SessionScreenModel) {
    // A stale error from the previous attempt is cleared before this request starts.
    model.isLoading.value = true
    model.errorMessage.value = null

    val title = model.title.value
    // The options come from the caller's already-filtered list, not from model.options, so any
    // blank entries are not sent.
    val options = selected.toMutableList()
    val allowMultiple = model.allowMultiple.value
    // Mode 1 takes the number of winning options from the text input
    val voteType = when(model.currentVoteMode()) {
        0 -> VoteType.TOP1
        // For example, an input of "3" gives TOP3. Input outside 1 to 9, or text that does not
        // parse, such as "12" or "abc", falls back to TOP1.
        1 -> when (model.topCountInput.value.toIntOrNull()) {
            1 -> VoteType.TOP1
            2 -> VoteType.TOP2
            3 -> VoteType.TOP3
            4 -> VoteType.TOP4
            5 -> VoteType.TOP5
            6 -> VoteType.TOP6
            7 -> VoteType.TOP7
            8 -> VoteType.TOP8
            9 -> VoteType.TOP9
            else -> VoteType.TOP1
        }
        2 -> VoteType.ABOVE50
        3 -> VoteType.ABOVE66
        else -> VoteType.TOP1
    }
    // The slider's seconds value is sent as a Float.
    val timeLimit = model.timerSeconds.value.toFloat()
    // Requires a melmenia in the session; `!!` throws otherwise.
    val melmeniaId = session.getMelmenia()!!.id
    // The arguments are positional, so their order must match CreateVoteDto's constructor.
    val createVoteDto = CreateVoteDto(
        title, options, allowMultiple, voteType, timeLimit, melmeniaId
    )

    val result = try {
        val res = model.httpClient.post(
            "https://service.example/api/vote"
        ) {
            contentType(ContentType.Application.Json)
            setBody(createVoteDto)
            header("Authorization", "Bearer ${session.jwt()}")
        }

        // Unlike the vote endpoints, a 404 here means the melmenia was not found, and a 400 means
        // the server rejected the settings.
        if (res.status.isSuccess()) Unit
        else when (res.status) {
            HttpStatusCode.Unauthorized -> ErrorKind.UNAUTHORIZED
            HttpStatusCode.Forbidden -> ErrorKind.UNAUTHORIZED
            HttpStatusCode.NotFound -> ErrorKind.MELMENIA_NOT_FOUND
            HttpStatusCode.BadRequest -> ErrorKind.INVALID_VOTE_SETTINGS
            else -> ErrorKind.UNKNOWN
        }

    } catch (e: Exception) {
        ErrorKind.UNKNOWN
    }
    // The flag is cleared before the result is handled, so it is reset on both success and
    // failure.
    model.isLoading.value = false

    // On success, the form is returned to its starting state: two empty options, a top count of
    // "2", mode 0, a 30-second timer, and multiple choices allowed.
    when (result) {
        is Unit -> {
            model.title.value = ""
            model.options.value = listOf("", "")
            model.setShowErrorDialog(false)
            model.setErrorDialogMessage("")
            model.topCountInput.value = "2"
            model.isPublic.value = false
            model.pin.value = ""
            model.titleAtLimit.value = false
            model.voteMode.value = 0
            model.timerSeconds.value = 30f
            model.allowMultiple.value = true
        }
        is ErrorKind -> {
            // Failures are shown through errorMessage, not through the error dialog that
            // createVote uses for form checks.
            model.errorMessage.value = when (result) {
                ErrorKind.MELMENIA_NOT_FOUND -> "Couldn't find melmenia."
                ErrorKind.INVALID_VOTE_SETTINGS -> "Invalid vote settings."
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet " +
                        "connection and try again."
                else -> "Failed to start the vote: ${result.name}"
            }
        }
    }

}
