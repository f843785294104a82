/*
 * Adds one warning through a PATCH request and reflects the outcome in screen state. invoke clears
 * any earlier error, raises the loading flag, awaits sendRequest and lowers the flag again. A
 * failure kind becomes a readable message on ModeratorScreenModel, while a success replaces the
 * session's melmenia with the response body and increments the user's counter. The request goes
 * through the screen model's shared client and carries the session token as a bearer header.
 */
package app.moderation

import app.session.SessionScreenModel
import app.result.ErrorKind
import app.result.Failure
import app.result.Result
import app.result.Success
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import melmenia.dto.MelmeniaDto
import melmenia.dto.UserDto

/**
 * Adds one warning to user through the backend, showing progress and errors via screenModel and
 * storing the returned melmenia in session.
 */
class WarnUserAction(
    private val screenModel: ModeratorScreenModel,
    private val user: UserDto,
    private val session: SessionScreenModel,
) {
    suspend operator fun invoke() {
        screenModel.setLoading(true)
        // The error is reset first, so a stale message from a previous attempt can't survive a
        // successful warn.
        screenModel.setErrorMessage(null)
        val result = sendRequest()
        // sendRequest converts every thrown exception into a Failure, so the loading flag is
        // always lowered here before the result is inspected.
        screenModel.setLoading(false)
        when (result) {
            is Failure -> screenModel.setErrorMessage(
                when(result.kind) {
                    // Kinds not listed, such as UNKNOWN, fall to the default branch, giving for
                    // example "Failed to warn user: UNKNOWN".
                    ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                    ErrorKind.CANT_WARN_MODERATOR -> "Can't warn the moderator of the melmenia."
                    ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                    ErrorKind.USER_NOT_FOUND -> "Couldn't find user."
                    else -> "Failed to warn user: ${result.kind.name}"
                }
            )
            is Success -> {
                // Only a success touches the session, so a failed request leaves both the
                // session's melmenia and the user's counter as they were.
                session.setMelmenia(result.data)
                // The melmenia is replaced from the response, while this counter is adjusted
                // locally.
                user.warnings++
            }
        }
    }

    private suspend fun sendRequest(): Result<MelmeniaDto> {
        return try {
            val apiResponse: HttpResponse = screenModel.httpClient.patch("https://backend.example/api/user/warn/${user.id}") {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${session.getJwt()}")
            }

            // Any 2xx status counts as success, and a body that doesn't deserialise into
            // MelmeniaDto throws into the catch below.
            if (apiResponse.status.isSuccess()) {
                Success(apiResponse.body<MelmeniaDto>())
            } else {
                Failure(
                    when(apiResponse.status) {
                        // Both 401 and 403 map to UNAUTHORIZED, so either status shows the same
                        // message.
                        HttpStatusCode.Unauthorized -> ErrorKind.UNAUTHORIZED
                        HttpStatusCode.Forbidden -> ErrorKind.UNAUTHORIZED
                        // A 400 is treated as the target being a moderator, and 404 as an unknown
                        // user id.
                        HttpStatusCode.BadRequest -> ErrorKind.CANT_WARN_MODERATOR
                        HttpStatusCode.NotFound -> ErrorKind.USER_NOT_FOUND
                        else -> ErrorKind.UNKNOWN
                    }
                )
            }
        } catch (e: Exception) {
            // Connection, deserialisation and any other exceptions all collapse into UNKNOWN, with
            // no further detail kept.
            Failure(ErrorKind.UNKNOWN)
        }
    }
}
