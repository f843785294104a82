/*
 * Ends the session's current melmenia by sending an authenticated DELETE, and reports the outcome
 * through the moderator screen model's isLoading and errorMessage. Building the request, sending
 * it and mapping the status all happen inside one try. That try yields either a Success or a
 * Failure carrying an ErrorKind, and any exception becomes an UNKNOWN failure. Loading is switched
 * on before the request and off afterwards, and only then is a failure turned into user-facing
 * text.
 */
package app.moderation

import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import app.session.SessionScreenModel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class EndMelmeniaAction(
    val viewModel: ModeratorScreenModel,
    private val session: SessionScreenModel
) {
    /**
     * Ends the current melmenia with a DELETE. The response body is never read, and nothing local
     * changes on success.
     */
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // The previous action's message is cleared first, so a success leaves errorMessage null.
        viewModel.errorMessage.value = null

        val requestResult = try {
            val client = this.viewModel.httpClient

            // With no melmenia in the session, the id prints as the text null in the path, and the
            // server's status decides the result.
            val url = "https://melmenia.example/api/melmenia/${this.session.getMelmenia()?.id}"
            val builder = HttpRequestBuilder().apply {
                this.url(url)
                contentType(ContentType.Application.Json)

                headers {
                    this[HttpHeaders.Authorization] = "Bearer ${session.getJwt()}"
                }
                method = HttpMethod.Delete
            }
            val response = HttpStatement(builder, client).execute()

            // Any status from 200 to 299 counts as success, so 200 and 204 both give
            // Success(Unit).
            if (response.status.isSuccess()) {
                Success(Unit)
            } else when (response.status) {
                HttpStatusCode.NotFound -> Failure(ErrorKind.MELMENIA_NOT_FOUND)
                // A 403 and a 401 both map to UNAUTHORIZED, so the user sees the same text for
                // either.
                HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } catch (e: Exception) {
            // A network error or any other exception thrown while building or sending the request
            // ends up here.
            Failure(ErrorKind.UNKNOWN)
        }

        // Loading is cleared on both the Success and the Failure path, and before errorMessage is
        // set.
        viewModel.isLoading.value = false
        when (requestResult) {
            is Failure -> {
                // As an example, a 500 falls to UNKNOWN and shows "Failed to end melmenia:
                // UNKNOWN".
                viewModel.errorMessage.value = when (requestResult.kind) {
                    ErrorKind.MELMENIA_NOT_FOUND -> "Couldn't find melmenia."
                    ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                    ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                    else -> "Failed to end melmenia: ${requestResult.kind.name}"
                }
            }

            is Success -> { }
        }
    }
}
