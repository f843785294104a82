/*
 * Revokes one warning through a PATCH request and reflects the outcome in screen state. invoke
 * clears any old error and raises the loading flag, calls sendRequest, then lowers the flag once a
 * Result returns. A failure kind becomes a message on ModeratorScreenModel, while a success stores
 * the response body in the session and decrements the user's counter. sendRequest uses the screen
 * model's shared client and reads the session token when the request is sent.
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
 * Revokes one warning from user through the backend, showing progress and errors via screenModel
 * and storing the returned melmenia in session.
 */
class UnwarnUserAction(
    private val screenModel: ModeratorScreenModel,
    private val user: UserDto,
    private val session: SessionScreenModel,
) {
    suspend operator fun invoke() {
        screenModel.setLoading(true)
        // The error is cleared before the request, so a message from an earlier attempt doesn't
        // stay on screen after a success.
        screenModel.setErrorMessage(null)
        val result = sendRequest()
        // The flag is lowered before branching, so it drops on both outcomes, and sendRequest
        // returns a Failure instead of throwing, so this line is always reached.
        screenModel.setLoading(false)
        when (result) {
            is Failure -> screenModel.setErrorMessage(
                when(result.kind) {
                    // Kinds that aren't listed, such as UNKNOWN, fall to the default message,
                    // which appends the enum name, for example "Failed to revoke warning:
                    // UNKNOWN".
                    ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                    ErrorKind.CANT_WARN_MODERATOR -> "Can't warn the moderator of the Melmenia."
                    ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                    ErrorKind.USER_NOT_FOUND -> "Couldn't find user."
                    else -> "Failed to revoke warning: ${result.kind.name}"
                }
            )
            is Success -> {
                session.setMelmenia(result.data)
                // The melmenia comes from the response, but this local counter is adjusted by hand.
                user.warnings--
            }
        }
    }

    private suspend fun sendRequest(): Result<MelmeniaDto> {
        return try {
            val apiResponse: HttpResponse = screenModel.httpClient.patch("https://backend.example/api/user/unwarn/${user.id}") {
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, "Bearer ${session.getJwt()}")
            }

            // Any 2xx status counts as success, and a body that fails to deserialise into
            // MelmeniaDto throws and is caught below.
            if (apiResponse.status.isSuccess()) {
                Success(apiResponse.body<MelmeniaDto>())
            } else {
                Failure(
                    when(apiResponse.status) {
                        // Both 401 and 403 collapse into UNAUTHORIZED, so the user sees one
                        // message for either status.
                        HttpStatusCode.Unauthorized -> ErrorKind.UNAUTHORIZED
                        HttpStatusCode.Forbidden -> ErrorKind.UNAUTHORIZED
                        // A 400 is reported as CANT_WARN_MODERATOR, the same mapping
                        // WarnUserAction uses.
                        HttpStatusCode.BadRequest -> ErrorKind.CANT_WARN_MODERATOR
                        HttpStatusCode.NotFound -> ErrorKind.USER_NOT_FOUND
                        else -> ErrorKind.UNKNOWN
                    }
                )
            }
        } catch (e: Exception) {
            // Network errors, deserialisation failures and any other thrown exception all end as
            // UNKNOWN, so invoke shows the generic message.
            Failure(ErrorKind.UNKNOWN)
        }
    }
}
