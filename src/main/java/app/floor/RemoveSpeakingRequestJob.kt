/*
 * Deletes one speaking request on the server with the session's bearer token and maps the HTTP
 * outcome to a Success or Failure. buttonIsLoading is set around the request. A success changes no
 * local state here, and a failure shows a readable errorMessage.
 */
package app.floor

import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import app.session.SessionScreenModel
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import melmenia.dto.SpeakingRequestDto

internal suspend fun SpeakingRequestScreenModel.runRemoveSpeakingRequest(
    speakingRequest: SpeakingRequestDto,
    session: SessionScreenModel,
) {
    // Clearing errorMessage first keeps a message from an earlier failed call from showing during
    // the new attempt.
    buttonIsLoading = true
    errorMessage.value = null

    val result = try {
        val response = apiClient.delete {
            url("https://app.example/api/speakingrequest/${speakingRequest.id}")
            contentType(ContentType.Application.Json)
            headers.append(HttpHeaders.Authorization, "Bearer ${session.jwt}")
        }

        if (response.status.isSuccess()) {
            Success(response.body<Unit>())
        } else {
            // 401 and 403 both map to UNAUTHORIZED, so the user sees one message for either, and
            // any other non-2xx status becomes UNKNOWN.
            when (response.status) {
                HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.NotFound -> Failure(ErrorKind.SPEAKING_REQUEST_NOT_FOUND)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        }
    } catch (_: Exception) {
        // Network and decoding exceptions are folded into UNKNOWN, so execution still reaches the
        // buttonIsLoading reset below.
        Failure(ErrorKind.UNKNOWN)
    }

    buttonIsLoading = false

    when (result) {
        is Success -> {}
        is Failure -> {
            errorMessage.value = when (result.kind) {
                ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.SPEAKING_REQUEST_NOT_FOUND -> "Couldn't find that request in the queue."
                else -> "Failed to remove speaking request: ${result.kind.name}"
            }
        }
    }
}
