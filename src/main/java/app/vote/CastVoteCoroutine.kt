/*
 * Submits the chosen options for a vote with a PUT request and reports the outcome on a
 * VotingScreenModel. Any response is reduced to Unit or an ErrorKind, and a thrown exception also
 * becomes an ErrorKind. The loading flag is then cleared, and a failure is shown as a message in
 * errorMessage.
 */
package app.vote

import app.result.ErrorKind
import app.session.SessionScreenModel
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import melmenia.dto.CastVoteDto

/**
 * The payload is built by VotingScreenModel.startVote, which also sets isLoading to true before
 * launching this.
 */
suspend fun castVote(model: VotingScreenModel, payload: CastVoteDto, session: SessionScreenModel) {
    val result = try {
        val res = model.httpClient.put(
            "https://service.example/api/vote"
        ) {
            contentType(ContentType.Application.Json)
            setBody(payload)
            header("Authorization", "Bearer ${session.jwt()}")
        }

        // 401 and 403 are treated alike as UNAUTHORIZED, and 404 means the vote being answered no
        // longer exists.
        if (res.status.isSuccess()) Unit
        else when (res.status) {
            HttpStatusCode.Unauthorized -> ErrorKind.UNAUTHORIZED
            HttpStatusCode.Forbidden -> ErrorKind.UNAUTHORIZED
            HttpStatusCode.NotFound -> ErrorKind.VOTE_NOT_FOUND
            else -> ErrorKind.UNKNOWN
        }

    } catch (e: Exception) {
        // Catching here means a network failure cannot escape the coroutine, so the loading flag
        // below still gets cleared.
        ErrorKind.UNKNOWN
    }

    model.isLoading.value = false
    when (result) {
        is Unit -> {}
        is ErrorKind -> {
            // Only UNAUTHORIZED, VOTE_NOT_FOUND and UNKNOWN can arise above. The else branch shows
            // the enum name for any other kind.
            model.errorMessage.value = when (result) {
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.VOTE_NOT_FOUND -> "Couldn't find the vote in progress you are trying to " +
                        "cast your vote for."
                ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
                else -> "Failed to cast vote: ${result.name}"
            }
        }
    }
}
