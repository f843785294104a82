package app.moderation

import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import app.session.SessionScreenModel
import io.ktor.client.call.body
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
import melmenia.dto.MelmeniaDto

class LeaveMelmeniaAction(
    val viewModel: ModeratorScreenModel,
    private val session: SessionScreenModel
) {
    /**
     * Removes the signed-in user from the melmenia. It calls the same user DELETE endpoint as
     * kicking, but with the user's own id.
     */
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        viewModel.errorMessage.value = null

        val requestResult = try {
            val client = this.viewModel.httpClient

            // With no user in the session, the id prints as the text null in the path.
            val url = "https://melmenia.example/api/user/${this.session.getUser()?.id}"
            val builder = HttpRequestBuilder().apply {
                this.url(url)
                contentType(ContentType.Application.Json)

                headers {
                    this[HttpHeaders.Authorization] = "Bearer ${session.getJwt()}"
                }
                method = HttpMethod.Delete
            }
            val response = HttpStatement(builder, client).execute()

            if (response.status.isSuccess()) {
                // The body must decode as MelmeniaDto. If it doesn't, even a 2xx becomes UNKNOWN
                // through the catch.
                Success(response.body<MelmeniaDto>())
            } else when (response.status) {
                HttpStatusCode.NotFound -> Failure(ErrorKind.USER_NOT_FOUND)
                HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                // A 400 is taken to mean the user is the moderator, who has to end the melmenia
                // instead of leaving.
                HttpStatusCode.BadRequest -> Failure(ErrorKind.CANT_KICK_MODERATOR)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } catch (e: Exception) {
            Failure(ErrorKind.UNKNOWN)
        }

        // This runs on every path, because the catch above lets no Exception escape.
        viewModel.isLoading.value = false
        when (requestResult) {
            is Failure -> {
                viewModel.errorMessage.value = when (requestResult.kind) {
                    ErrorKind.CANT_KICK_MODERATOR -> "The moderator can't leave the melmenia without ending it."

                    ErrorKind.USER_NOT_FOUND -> "We cannot confirm that you are a part of this melmenia. Please try restartig the app."
                    ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                    ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                    else -> "Failed to leave melmenia: ${requestResult.kind.name}"
                }
            }

            is Success -> { }
        }
    }
}
