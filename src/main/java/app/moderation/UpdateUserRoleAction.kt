/*
 * Changes a user's role by sending an authenticated PATCH whose JSON body is the moderator screen
 * model's current user value. On success, the melmenia decoded from the response replaces the
 * session's melmenia. The steps match the other moderation actions: set loading and clear the
 * error, then build, send and map the status to Success or Failure inside one try. After that,
 * loading is cleared and either the session is updated or a message is set. Any exception,
 * including a failed decode, becomes an UNKNOWN failure.
 */
package app.moderation

import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import app.session.SessionScreenModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import melmenia.dto.MelmeniaDto

class UpdateUserRoleAction(
    val viewModel: ModeratorScreenModel,
    private val session: SessionScreenModel
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        viewModel.errorMessage.value = null

        val requestResult = try {
            val client = viewModel.httpClient

            val builder = HttpRequestBuilder().apply {
                url("https://melmenia.example/api/user/role")
                contentType(ContentType.Application.Json)
                // The body is whatever viewModel.user holds when the builder runs, so later edits
                // to it are not sent.
                setBody(viewModel.user.value)
                headers {
                    this[HttpHeaders.Authorization] = "Bearer ${session.getJwt()}"
                }
                // The path has no user id, so the server can only learn which user to change from
                // the body.
                method = HttpMethod.Patch
            }
            val response = HttpStatement(builder, client).execute()

            if (response.status.isSuccess()) {
                // Decoding happens inside the try, so a body that isn't a MelmeniaDto becomes
                // UNKNOWN. On success the decoded melmenia is stored in the session.
                Success(response.body<MelmeniaDto>())
            } else when (response.status) {
                // A 404 is reported as USER_NOT_FOUND, and 401 and 403 both map to UNAUTHORIZED.
                HttpStatusCode.NotFound -> Failure(ErrorKind.USER_NOT_FOUND)
                HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } catch (e: Exception) {
            // Network errors and exceptions thrown while building the request land here as
            // UNKNOWN.
            Failure(ErrorKind.UNKNOWN)
        }

        // Loading is cleared before either branch runs, whatever the outcome.
        viewModel.isLoading.value = false
        when (requestResult) {
            is Failure -> {
                // As an example, a 409 falls to UNKNOWN and shows "Failed to update user role:
                // UNKNOWN".
                viewModel.errorMessage.value = when (requestResult.kind) {
                    ErrorKind.USER_NOT_FOUND -> "Couldn't find user."
                    ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                    ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                    else -> "Failed to update user role: ${requestResult.kind.name}"
                }
            }

            is Success -> session.setMelmenia(requestResult.data)
        }
    }
}
