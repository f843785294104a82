package app.floor

import dto.PlenumDto
import outcome.ErrorKind
import outcome.Failure
import outcome.Success
import q1.A0_2
import q1.J0_2
import q1.J4
import app.session.SessionScreenModel
import kotlin.reflect.typeOf

internal suspend fun sendSpeakingRequest(
    screenModel: SpeakingRequestScreenModel,
    sessionScreenModel: SessionScreenModel,
) {
    // Clearing the old message first means a retry never shows the previous failure while the new
    // request runs.
    screenModel.setLoading(true)
    screenModel.setErrorMessage(null)
    val result = try {
        val response = T2.i(S2.d_2().apply {
            A0_2.a(this, "https://backend.example/api/speakingrequest")
            J0_2.c(this, W2.d_2.a)
            // Without a melmenia the request goes out with empty content
            d = sessionScreenModel.getMelmenia() ?: Y2.a_2.a
            val melmeniaType = typeOf<PlenumDto?>()
            a(i3.a_2(PlenumDto::class, J3.w.d(melmeniaType), melmeniaType))
            c.c("Authorization", "Bearer " + sessionScreenModel.getJwt())
            b(W2.u_2.e)
        }, screenModel.apiClient).c()
        if (!J4.a(response.h())) {
            when (response.h()) {
                W2.w.V, W2.w.W -> Failure<ErrorKind>(ErrorKind.UNAUTHORIZED)
                W2.w.X -> Failure(ErrorKind.MELMENIA_NOT_FOUND)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } else {
            val unitType = typeOf<Unit>()
            // The body must read as Unit. If it can't be read, that throws and is reported below
            // as UNKNOWN.
            response.b().a(i3.a_2(Unit::class, J3.w.d(unitType), unitType)) as Unit
            Success(Unit)
        }
    } catch (e: Exception) {
        // Every exception becomes UNKNOWN, so the loading flag below is cleared on every path.
        Failure(ErrorKind.UNKNOWN)
    }
    screenModel.setLoading(false)
    // On success the error stays null, as cleared before the request.
    if (result is Failure) {
        val errorMessage = when (result.value) {
            ErrorKind.MELMENIA_NOT_FOUND -> "Couldn't find melmenia."
            ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
            ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
            else -> "Failed to wipe queue: ${result.value.name}"
        }
        screenModel.setErrorMessage(errorMessage)
    }
}
