/*
 * Posts the scanned code with the scanner's username. On success it copies the returned melmenia,
 * user and JWT into the session, persists the session and resets navigation to Home. Every failure
 * path only sets the scanner model's errorMessage.
 */
package app.scanner

import app.recruit.QrScannerScreenModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import homescreen.HomeScreen
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import melmenia.dto.ValidateQrTokenDto
import melmenia.dto.ValidateQrTokenResponseDto

/**
 * Checks a scanned QR token with the backend. On success the new user's session is saved and Home
 * opens; otherwise the scanner screen shows the error. The scanner stays off until then (or until
 * the error is closed), so a code is submitted only once.
 */
class QrCodeSubmission(
    private val processor: QrScannerScreenModel,
    private val code: String,
    private val session: SessionScreenModel,
    private val navigator: Navigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Raised before the request and never lowered here, which keeps the scanner from
        // submitting this code again.
        processor.isSubmitting.value = true
        try {
            val response = session.client.post("https://backend.example/api/qrtoken/validate") {
                contentType(ContentType.Application.Json)
                setBody(ValidateQrTokenDto(processor.username, code))
            }
            if (response.status.isSuccess()) {
                // The body is decoded before any session setter runs, so a malformed response
                // leaves the session untouched and ends in the catch.
                val dto = response.body<ValidateQrTokenResponseDto>()
                session.setMelmenia(dto.melmeniaDto)
                session.setUser(dto.userDto)
                session.setJwt(dto.jwtToken)
                // Runs after the three setters, with ids from the same response.
                session.saveSession(dto.melmeniaDto.id, dto.userDto.id, navigator)
                // replaceAll clears the back stack, so going back from Home cannot return to the
                // scanner.
                navigator.replaceAll(HomeScreen)
            } else if (response.status == HttpStatusCode.NotFound) {
                processor.errorMessage.value = "Invalid QR code"
            } else {
                // Any other non-2xx status is shown by number; a 500, for example, gives "Failed
                // to validate qr: 500".
                processor.errorMessage.value = "Failed to validate qr: ${response.status.value}"
            }
        } catch (_: Exception) {
            processor.errorMessage.value = "Something went wrong. Please check your internet connection and try again."
        }
    }
}
