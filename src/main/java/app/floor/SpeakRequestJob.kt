/*
 * Asks the server to put the signed-in user in the speaking queue, then shows the outcome in
 * view-model and session state. The integer request type picks a SpeakingRequestType. The
 * session's user and JWT go into a JSON POST, and the HTTP result becomes a Success or a Failure
 * with an ErrorKind. isRequesting is true from before the call until a result exists. On success,
 * session data and preferences are updated; on failure, a message for the user is set.
 */
package app.floor

import app.resources2.SpeakingRequestType
import app.result.ErrorKind
import app.result.Failure
import app.result.Result
import app.result.Success
import app.session.SessionScreenModel
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.datetime.Clock
import melmenia.dto.CreateSpeakingRequestDto
import melmenia.dto.MelmeniaDto

suspend fun SpeakingViewModel.speakRequestJob(requestType: Int, session: SessionScreenModel) {
    isRequesting.value = true
    // Clears any message from an earlier attempt before the new request starts.
    errorMessage.value = null

    // Codes 1 to 3 pick specific types; any other value, such as 0 or 7, falls back to SPEECH.
    val type = when (requestType) {
        1 -> SpeakingRequestType.RESPONSE
        2 -> SpeakingRequestType.QUESTION
        3 -> SpeakingRequestType.TECHNICAL_RESPONSE
        else -> SpeakingRequestType.SPEECH
    }

    // This is built before the try block, so a missing user throws out of this function rather
    // than becoming a Failure.
    val request = CreateSpeakingRequestDto(type = type, userDto = session.getUser()!!)
    val result: Result<MelmeniaDto> = try {
        val response = httpClient.post {
            url("https://melmenia.example/api/speakingrequest")
            contentType(ContentType.Application.Json)
            setBody(request)
            header("Authorization", "Bearer ${session.jwt}")
        }
        if (!response.status.isSuccess()) {
            when (response.status) {
                // Both 401 and 403 map to UNAUTHORIZED; any failure status not listed here becomes
                // UNKNOWN.
                HttpStatusCode.Unauthorized -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.BadRequest -> Failure(ErrorKind.USER_ALREADY_REQUESTED_TO_SPEAK)
                HttpStatusCode.NotFound -> Failure(ErrorKind.USER_NOT_FOUND)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } else {
            Success(response.body<MelmeniaDto>())
        }
    } catch (e: Exception) {
        // Any exception, such as a connection failure or a body that cannot be read as MelmeniaDto,
        // ends up as UNKNOWN, so NO_INTERNET is never produced here.
        Failure(ErrorKind.UNKNOWN)
    }

    isRequesting.value = false

    when (result) {
        is Success -> {
            session.melmenia = result.data
            val newRequest = session.melmenia?.currentSpeakingRequest
            val existing = session.speakingRequest
            // Session state changes only when the server returns a request whose id differs from
            // the stored one, so an unchanged request is not pushed again.
            if (newRequest != null && newRequest.id != existing?.id) {
                session.speakingRequestState.value = newRequest
            }
            setQueuePosition(requestType)
            val now = Clock.System.now()
            // Stores the request time as whole seconds since the Unix epoch.
            session.preferences.putLong("myRequestTime", now.epochSeconds)
            session.preferences.putInt(requestType, "myRequestType")
        }
        is Failure -> {
            errorMessage.value = when (result.kind) {
                ErrorKind.USER_ALREADY_REQUESTED_TO_SPEAK -> "You are already in queue to speak."
                ErrorKind.USER_NOT_FOUND -> "We cannot confirm that you are a part of this melmenia. Please try restarting the app."
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                else -> "Failed to request the floor: ${result.kind.name}"
            }
            // A failed request also clears the queue position and the loading flag.
            setQueuePosition(null)
            setLoading(false)
        }
    }
}
