package app.floor

import outcome.ErrorKind
import outcome.Failure
import outcome.Success
import q1.A0_2
import q1.J0_2
import q1.J4
import app.session.SessionScreenModel
import kotlin.reflect.typeOf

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
        val response = T2.i(S2.d_2().apply {
            A0_2.a(this, "https://backend.example/api/speakingrequest/" + requestId)
            J0_2.c(this, W2.d_2.a)
            c.c("Authorization", "Bearer " + sessionScreenModel.getJwt())
            b(W2.u_2.e)
        }, screenModel.apiClient).c()
        if (!J4.a(response.h())) {
            when (response.h()) {
                W2.w.V, W2.w.W -> Failure<ErrorKind>(ErrorKind.UNAUTHORIZED)
                W2.w.X -> Failure(ErrorKind.SPEAKING_REQUEST_NOT_FOUND)
                else -> Failure(ErrorKind.UNKNOWN)
            }
        } else {
            val unitType = typeOf<Unit>()
            response.b().a(i3.a_2(Unit::class, J3.w.d(unitType), unitType)) as Unit
            Success(Unit)
        }
    } catch (e: Exception) {
        Failure(ErrorKind.UNKNOWN)
    }
    // Cleared on every outcome before the result is handled.
    screenModel.isRequesting.value = false
    // The stored request time and type are removed so they don't outlive the removed request.
    if (result is Success) {
        screenModel.setQueuePosition(null)
        screenModel.setLoading(false)
        sessionScreenModel.preferences.run {
            remove("myRequestTime")
            remove("myRequestType")
        }
    }
    if (result is Failure) {
        screenModel.errorMessage.value = when (result.value) {
            ErrorKind.SPEAKING_REQUEST_NOT_FOUND -> "Couldn't find your request in the queue."
            ErrorKind.UNAUTHORIZED -> "You are not authorized to complete this action."
            ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
            else -> "Failed to remove speaking request: ${result.value.name}"
        }
        // A request the server can't find is treated as gone, so local queue state is cleared too.
        // Other failures keep it so the user can try again.
        if (result.value == ErrorKind.SPEAKING_REQUEST_NOT_FOUND) {
            screenModel.setQueuePosition(null)
            screenModel.setLoading(false)
        }
    }
}
