/*
 * Builds a create request from the settings state held in MelmeniaViewModel, posts it as JSON and
 * turns the HTTP outcome into Success or Failure. On success, the returned user, melmenia and
 * token go into the session and the home screen is pushed. On failure, a readable message goes
 * into errorMessage. The loading flag is raised before any work and lowered once the result is
 * known.
 */
package app.melmenia

import melmenia.dto.CreateMelmeniaDto
import melmenia.dto.CreateMelmeniaResponseDto
import homescreen.HomeScreen
import cafe.adriel.voyager.navigator.Navigator
import app.resources2.SpeakingRequestType
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import app.session.SessionScreenModel
import app.result.ErrorKind
import app.result.Failure
import app.result.Success

/**
 * Call from a coroutine, because the post below suspends.
 */
suspend fun MelmeniaViewModel.createMelmenia(sessionScreenModel: SessionScreenModel, navigator: Navigator) {
    // Clearing the previous error first means a retry starts without a stale message.
    loading.value = true
    errorMessage.value = null

    // Position of each entry in the current ordering
    val speakingRequestPriority = entryList().mapIndexed { i, s -> Pair(s.typeEnum, i) }.toMap()

    // toInt needs whole-number text: the defaults "90", "40", "40", "20" become 90, 40, 40, 20,
    // while "" or "1.5" throws NumberFormatException here, outside the try below.
    val speakingRequestTimesConverted = mapOf(
        Pair(SpeakingRequestType.SPEECH, speechTime.value.toInt()),
        Pair(SpeakingRequestType.RESPONSE, responseTime.value.toInt()),
        Pair(SpeakingRequestType.QUESTION, questionTime.value.toInt()),
        Pair(SpeakingRequestType.TECHNICAL_RESPONSE, technicalResponseTime.value.toInt()),
    )

    // speakingRequestPriority maps each label to its position, e.g. labels [A, B, C] give {A=0, B=1,
    // C=2}; toMap keeps the last position for a repeated label.
    val body = CreateMelmeniaDto(
        trueModerator = moderatorName.value,
        isModeratorAllowedToVote = isModeratorAllowedToVote.value,
        isChronologicalOrdering = usesChronologicalOrdering(),
        speakingRequestPriority = speakingRequestPriority,
        speakingRequestDuration = speakingRequestTimesConverted
    )

    // The try covers both the request and the decode of CreateMelmeniaResponseDto, so a network
    // error or a malformed body lands in the catch.
    val result = try {
        val response = httpClient.post("https://app-server.example/api/melmenia") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }

        if (response.status.isSuccess()) {
            Success(response.body<CreateMelmeniaResponseDto>())
        } else {
            // For a non-2xx status, 401 and 403 become UNAUTHORIZED, 400 becomes INVALID_USERNAME
            // and every other status becomes UNKNOWN.
            when (response.status) {
                HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> Failure(ErrorKind.UNAUTHORIZED)
                HttpStatusCode.BadRequest -> Failure(ErrorKind.INVALID_USERNAME)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Failure(ErrorKind.UNKNOWN)
    }

    // Loading is lowered before branching, so it ends false on both success and failure.
    loading.value = false
    when (result) {
        is Success -> {
            val response = result.data
            // User, melmenia and token are all stored in the session before it is saved and the home
            // screen is pushed.
            sessionScreenModel.setUser(response.userDto)
            sessionScreenModel.setMelmenia(response.melmeniaDto)
            sessionScreenModel.setJwt(response.jwtToken)
            sessionScreenModel.saveSession(response.melmeniaDto.id, response.userDto.id, navigator)
            navigator.push(HomeScreen)
        }
        is Failure -> {
            // Kinds without their own message show the enum name, e.g. UNKNOWN gives "Failed to
            // create melmenia: UNKNOWN".
            errorMessage.value = when (val errorKind = result.kind) {
                ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
                ErrorKind.INVALID_USERNAME -> "Invalid username. Your username must not be empty."
                ErrorKind.NO_INTERNET -> "Something went wrong. Please check your internet connection and try again."
                else -> "Failed to create melmenia: ${errorKind.name}"
            }
        }
    }
}
