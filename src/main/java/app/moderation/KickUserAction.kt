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

/**
 * Kicks the selected user, kickTarget, by sending a DELETE for that user's id. On
 * success, the melmenia the server returns replaces the session's melmenia.
 */
class KickUserAction(val viewModel: ModeratorScreenModel, private val session: SessionScreenModel) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        viewModel.errorMessage.value = null

        val requestResult = try {
            val client = this.viewModel.httpClient

            // If no kickTarget is selected, `!!` throws here inside the try, so the result is an
            // UNKNOWN failure, not a crash.
            val url = "https://melmenia.example/api/user/${this.viewModel.kickTarget.value!!.id}"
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
                Success(response.body<MelmeniaDto>())
            } else when (response.status) {
                HttpStatusCode.NotFound -> Failure(ErrorKind.USER_NOT_FOUND)
                HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                // Every 400 response is taken to mean the target is the moderator.
                HttpStatusCode.BadRequest -> Failure(ErrorKind.CANT_KICK_MODERATOR)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } catch (e: Exception) {
            // Network errors and a 2xx body that doesn't decode as MelmeniaDto also end up here.
            Failure(ErrorKind.UNKNOWN)
        }

        // This runs on every path, because the catch above lets no Exception escape.
        viewModel.isLoading.value = false

        when (requestResult) {
            is Failure -> {
                viewModel.errorMessage.value = when (requestResult.kind) {
                    ErrorKind.CANT_KICK_MODERATOR -> "Can't kick the moderator of the Melmenia."
                    ErrorKind.USER_NOT_FOUND -> "Couldn't find user."
                    ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                    ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                    else -> "Failed to kick user: ${requestResult.kind.name}"
                }
            }

            is Success -> session.setMelmenia(requestResult.data)
        }
    }
}
