/*
 * Sends an authorized DELETE that carries the session's melmenia as JSON, and reports back only
 * through the screen model. Loading is set around the request, and an error text is set on
 * failure. Statuses become ErrorKind values and each kind becomes its own message. Nothing is
 * returned, so callers read the outcome from the model.
 */
package app.floor

import melmenia.dto.MelmeniaDto
import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import app.session.SessionScreenModel
import kotlin.reflect.typeOf

internal suspend fun wipeQueue(
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel,
) {
    // Clearing the old message first means a retry never shows the previous failure while the new
    // request runs.
    screenModel.setLoading(true)
    screenModel.setErrorMessage(null)
    val result = try {
        // The request is built by hand and run on screenModel.apiClient, so that client's
        // installed plugins apply to it.
        val response = HttpStatement(HttpRequestBuilder().apply {
            url("https://backend.example/api/speakingrequest")
            contentType(ContentType.Application.Json)
            // Without a melmenia the request goes out with empty content
            val melmeniaType = typeOf<MelmeniaDto?>()
            // EmptyContent is already outgoing content and goes out as is; a MelmeniaDto is handed
            // to the JSON converter with this type.
            setBody(sessionScreenModel.getMelmenia() ?: EmptyContent, TypeInfo(MelmeniaDto::class, melmeniaType))
            headers.append("Authorization", "Bearer " + sessionScreenModel.getJwt())
            method = HttpMethod.Delete
        }, screenModel.apiClient).execute()
        // isSuccess covers 200 to 299: a 204 reaches the success branch, a 404 becomes
        // MELMENIA_NOT_FOUND and a 500 becomes UNKNOWN.
        if (!response.status.isSuccess()) {
            when (response.status) {
                // 401 and 403 share one kind, so both show the same not-authorized text.
                HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.NotFound -> Failure(ErrorKind.MELMENIA_NOT_FOUND)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } else {
            val unitType = typeOf<Unit>()
            // The body must read as Unit. If it can't be read, that throws and is reported below
            // as UNKNOWN.
            response.call.bodyNullable(TypeInfo(Unit::class, unitType)) as Unit
            Success(Unit)
        }
    } catch (e: Exception) {
        // Every exception becomes UNKNOWN, so the loading flag below is cleared on every path.
        Failure(ErrorKind.UNKNOWN)
    }
    screenModel.setLoading(false)
    // On success the error stays null, as cleared before the request.
    if (result is Failure) {
        val errorMessage = when (result.kind) {
            ErrorKind.MELMENIA_NOT_FOUND -> "Couldn't find melmenia."
            ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
            ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
            else -> "Failed to wipe queue: ${result.kind.name}"
        }
        screenModel.setErrorMessage(errorMessage)
    }
}
