/*
 * Adds a warning to a user through a PATCH call carrying the session's bearer token, then reacts
 * to the outcome. On success the returned MelmeniaDto replaces the session's melmenia, the user's
 * local count rises by one and an undo snackbar is launched. On failure an errorMessage is set and
 * the dialog closes.
 */
package app.floor

import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import app.session.SessionScreenModel
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import melmenia.dto.MelmeniaDto
import melmenia.dto.UserDto
import kotlinx.coroutines.launch
import cafe.adriel.voyager.core.model.screenModelScope

internal suspend fun SpeakingRequestScreenModel.runWarnUser(user: UserDto, session: SessionScreenModel, warnedMessage: String, undoLabel: String) {
    buttonIsLoading = true
    errorMessage.value = null

    val result = try {
        val response = apiClient.patch {
            url("https://app.example/api/user/warn/${user.id}")
            contentType(ContentType.Application.Json)
            headers.append(HttpHeaders.Authorization, "Bearer ${session.jwt}")
        }

        if (response.status.isSuccess()) {
            Success(response.body<MelmeniaDto>())
        } else when (response.status) {
            // A 400 is treated as an attempt to warn the moderator, and 401 and 403 share the
            // UNAUTHORIZED message.
            HttpStatusCode.BadRequest -> Failure(ErrorKind.CANT_WARN_MODERATOR)
            HttpStatusCode.NotFound -> Failure(ErrorKind.USER_NOT_FOUND)
            HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)
            HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)

            else -> Failure(ErrorKind.UNKNOWN)
        }
    } catch (_: Exception) {
        Failure(ErrorKind.UNKNOWN)
    }

    buttonIsLoading = false

    when (result) {
        is Success -> {
            session.setMelmenia(result.data)
            // Raise the passed-in user's count to match the server's new melmenia.
            user.warnings += 1
            // The snackbar runs in its own coroutine on screenModelScope, so this function returns
            // without waiting for runShowUndoSnackbar to finish.
            screenModelScope.launch {
                runShowUndoSnackbar(session, warnedMessage, undoLabel)
            }
        }
        is Failure -> {
            errorMessage.value = when (result.kind) {
                ErrorKind.USER_NOT_FOUND -> "Couldn't find user."
                ErrorKind.CANT_WARN_MODERATOR -> "Can't warn the moderator of the melmenia."
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
                else -> "Failed to warn user: ${result.kind.name}"
            }
            // The dialog is closed only on failure, and the success branch leaves isDialogOpen
            // unchanged.
            isDialogOpen.value = false
        }
    }
}
