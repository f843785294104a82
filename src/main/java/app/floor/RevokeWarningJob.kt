/*
 * Revokes one warning from a user through a PATCH call authorized with the session's JWT. The
 * response status becomes either a Success carrying the updated MelmeniaDto or a Failure kind. On
 * success that melmenia is stored in the session and the user's local warning count is lowered. On
 * failure a readable errorMessage is set.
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

internal suspend fun SpeakingRequestScreenModel.runRevokeWarning(user: UserDto, session: SessionScreenModel) {

    buttonIsLoading = true
    errorMessage.value = null

    // Any exception, from the network or from decoding the MelmeniaDto, ends up as UNKNOWN.
    val result = try {
        val response = apiClient.patch {
            url("https://app.example/api/user/unwarn/${user.id}")
            contentType(ContentType.Application.Json)
            headers.append(HttpHeaders.Authorization, "Bearer ${session.jwt}")
        }

        if (response.status.isSuccess()) {
            Success(response.body<MelmeniaDto>())

        } else when (response.status) {

            // A 400 is read as CANT_WARN_MODERATOR, the same mapping the warn call uses, and 401
            // and 403 both become UNAUTHORIZED.
            HttpStatusCode.BadRequest -> Failure(ErrorKind.CANT_WARN_MODERATOR)

            HttpStatusCode.NotFound -> Failure(ErrorKind.USER_NOT_FOUND)

            HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)

            HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)

            else -> Failure(ErrorKind.UNKNOWN)
        }

    } catch (_: Exception) {

        Failure(ErrorKind.UNKNOWN)
    }

    // Reset before the result is handled, so the button is enabled again whether the call
    // succeeded, failed or threw.
    buttonIsLoading = false

    when (result) {
        is Success -> {
            // Take the server's melmenia as the new state, then lower the passed-in user's count to
            // match the revoked warning.
            session.setMelmenia(result.data)
            // The decrement is made on the UserDto object passed in, not on anything from
            // result.data, so every holder of that same object sees the new count, for example 2
            // becoming 1.
            user.warnings -= 1
        }
        is Failure -> {
            errorMessage.value = when (result.kind) {
                ErrorKind.USER_NOT_FOUND -> "Couldn't find user."
                ErrorKind.CANT_WARN_MODERATOR -> "Can't warn the moderator of the Melmenia."
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
                else -> "Failed to revoke warning: ${result.kind.name}"
            }
        }
    }
}
