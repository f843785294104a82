/*
 * Deletes the current user's own speaking request on the backend and mirrors the outcome in the
 * screen state. The flow sets the requesting flag and clears any old error, then finds the request
 * id in the session's melmenia and sends an authorised DELETE. The HTTP status, or any thrown
 * exception, is turned into a Success or a Failure. On success the queue position, loading flag
 * and two stored preferences are cleared. On failure a message chosen by error kind is shown.
 */
package app.floor

import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import app.session.SessionScreenModel
import kotlin.reflect.typeOf

/**
 * The session must already hold a melmenia and a user, because both are read with !! before the
 * try, so a missing one throws instead of giving a Failure.
 */
internal suspend fun removeSpeakingRequest(
    screenModel: SpeakingViewModel,
    sessionScreenModel: SessionScreenModel,
) {
    screenModel.isRequesting.value = true
    screenModel.errorMessage.value = null
    // Id of the current user's own request, empty when there is none
    val requestId = sessionScreenModel.getMelmenia()!!.speakingRequests
        .find { it.userDto.id == sessionScreenModel.getUser()!!.id }
        ?.id
        ?: ""
    val result = try {
        val response = HttpStatement(HttpRequestBuilder().apply {
            url("https://backend.example/api/speakingrequest/" + requestId)
            contentType(ContentType.Application.Json)
            headers.append("Authorization", "Bearer " + sessionScreenModel.getJwt())
            method = HttpMethod.Delete
        }, screenModel.httpClient).execute()
        // 401 and 403 both map to UNAUTHORIZED and 404 to SPEAKING_REQUEST_NOT_FOUND; every other
        // non-2xx status becomes UNKNOWN.
        if (!response.status.isSuccess()) {
            when (response.status) {
                HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.NotFound -> Failure(ErrorKind.SPEAKING_REQUEST_NOT_FOUND)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } else {
            val unitType = typeOf<Unit>()
            // The body is read as Unit only to consume it; the DELETE returns nothing the caller
            // uses.
            response.call.bodyNullable(TypeInfo(Unit::class, unitType)) as Unit
            Success(Unit)
        }
    } catch (e: Exception) {
        // Any exception, such as a network failure, becomes UNKNOWN, so the caller never sees the
        // request throw.
        Failure(ErrorKind.UNKNOWN)
    }
    // The flag is cleared before either branch runs, so it is reset on success and on failure
    // alike.
    screenModel.isRequesting.value = false
    if (result is Success) {
        screenModel.setQueuePosition(null)
        screenModel.setLoading(false)
        // The stored time and type of the user's request are dropped, since the request no longer
        // exists.
        sessionScreenModel.preferences.run {
            remove("myRequestTime")
            remove("myRequestType")
        }
    }
    if (result is Failure) {
        // Kinds without their own text fall back to showing the enum name.
        screenModel.errorMessage.value = when (result.kind) {
            ErrorKind.SPEAKING_REQUEST_NOT_FOUND -> "Couldn't find your request in the queue."
            ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
            ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
            else -> "Failed to remove speaking request: ${result.kind.name}"
        }
        // A request the server can't find is already gone, so the queue state is cleared as on
        // success while the error stays visible.
        if (result.kind == ErrorKind.SPEAKING_REQUEST_NOT_FOUND) {
            screenModel.setQueuePosition(null)
            screenModel.setLoading(false)
        }
    }
}
