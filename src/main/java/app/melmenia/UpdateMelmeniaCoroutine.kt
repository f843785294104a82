package app.melmenia

import melmenia.dto.MelmeniaDto
import melmenia.dto.UpdateMelmeniaSettingsDto
import cafe.adriel.voyager.navigator.Navigator
import app.resources2.SpeakingRequestType
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import app.session.SessionScreenModel
import app.result.ErrorKind
import app.result.Failure
import app.result.Success

suspend fun MelmeniaViewModel.updateMelmenia(sessionScreenModel: SessionScreenModel, navigator: Navigator) {
    loading.value = true
    errorMessage.value = null

    // Position of each entry in the current ordering
    val speakingRequestPriority = entryList().mapIndexed { i, s -> Pair(s.typeEnum, i) }.toMap()

    // Same toInt parsing as on creation; non-numeric text throws here, outside the try.
    val speakingRequestTimesConverted = mapOf(
        Pair(SpeakingRequestType.SPEECH, speechTime.value.toInt()),
        Pair(SpeakingRequestType.RESPONSE, responseTime.value.toInt()),
        Pair(SpeakingRequestType.QUESTION, questionTime.value.toInt()),
        Pair(SpeakingRequestType.TECHNICAL_RESPONSE, technicalResponseTime.value.toInt()),
    )

    // Requires a melmenia already in the session; otherwise !! throws NullPointerException before
    // any request is sent.
    val melmenia = sessionScreenModel.getMelmenia()!!
    val body = UpdateMelmeniaSettingsDto(
        id = melmenia.id,
        isModeratorAllowedToVote = isModeratorAllowedToVote.value,
        isChronologicalOrdering = usesChronologicalOrdering(),
        speakingRequestPriority = speakingRequestPriority,
        speakingRequestDuration = speakingRequestTimesConverted
    )

    val result = try {
        val response = httpClient.put("https://app-server.example/api/melmenia") {
            contentType(ContentType.Application.Json)
            setBody(body)
            // The session JWT authorizes the change; a 401 or 403 reply becomes UNAUTHORIZED.
            header(HttpHeaders.Authorization, "Bearer ${sessionScreenModel.getJwt()}")
        }

        if (response.status.isSuccess()) {
            Success(response.body<MelmeniaDto>())
        } else {
            when (response.status) {
                // A 404 gets its own kind so the user is told the melmenia itself was not found.
                HttpStatusCode.NotFound -> Failure(ErrorKind.MELMENIA_NOT_FOUND)
                HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        }
    } catch (e: Exception) {
        // Any thrown error, including a failed decode of MelmeniaDto, becomes UNKNOWN without being
        // logged.
        Failure(ErrorKind.UNKNOWN)
    }

    loading.value = false
    when (result) {
        is Success -> {
            // The returned melmenia replaces the session copy before going back to the previous
            // screen.
            sessionScreenModel.setMelmenia(result.data)
            navigator.pop()
        }

        is Failure -> {
            errorMessage.value = when (val errorKind = result.kind) {
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                ErrorKind.MELMENIA_NOT_FOUND -> "Couldn't find melmenia."
                else -> "Failed to update melmenia settings: ${errorKind.name}"
            }
        }
    }
}
