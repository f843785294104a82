/*
 * Holds one joined session's state as Compose mutable state: the user, the melmenia, the current
 * vote, the speaking request and a JWT. It keeps that state in step with the backend and with
 * shared preferences, read and written through a CameraSettings wrapper. attemptReconnect posts
 * the stored session to the reconnect endpoint, fills the state from the reply, calls saveSession
 * and makes HomeScreen the only screen. saveSession joins the melmenia through AuthRepository and
 * writes the state back to preferences. handleMelmeniaChange and onUserUpdate apply incoming
 * changes, ending the session or persisting a new role and JWT when the change concerns the
 * current user.
 */
package app.session

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.auth.AuthRepository
import app.network.HttpClientFactory
import app.platform.PlatformContextProvider
import app.result.ErrorKind
import app.result.Failure
import app.result.Success
import camera.settings.CameraSettings
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import homescreen.HomeScreen
import app.retry.StartScreen
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.launch
import melmenia.dto.AttemptReconnectDto
import melmenia.dto.AttemptReconnectResponseDto
import melmenia.dto.ChangeUserRoleResponseDto
import melmenia.dto.MelmeniaDto
import melmenia.dto.SpeakingRequestDto
import melmenia.dto.UserDto
import melmenia.dto.VoteDto
import melmenia.model.UserRole
import queue.ui.MelmeniaEventHandler

class SessionScreenModel : ScreenModel {

    /**
     * One client per screen model instance, used for both the reconnect POST and the user PUT
     * below.
     */
    val client = HttpClientFactory.create()
    /**
     * PlatformContextProvider.appContext must already be set, or construction throws.
     */
    val preferences = PlatformContextProvider.appContext!!.let { context ->
        CameraSettings(
            context.getSharedPreferences(
                context.packageName + "_preferences",
                Context.MODE_PRIVATE
            )
        )
    }

    /**
     * errorMessage and loading are set only by the PUT in onUserUpdate, which clears errorMessage
     * to null before each request.
     */
    val errorMessage = mutableStateOf<String?>(null)
    val loading = mutableStateOf(false)


    private val userState = mutableStateOf<UserDto?>(null)
    private val melmeniaState = mutableStateOf<MelmeniaDto?>(null)
    val currentVoteState = mutableStateOf<VoteDto?>(null)
    val speakingRequestState = mutableStateOf<SpeakingRequestDto?>(null)

    /**
     * Starts empty; filled from preferences by attemptReconnect or from a successful role update,
     * and emptied again by handleMelmeniaChange.
     */
    private val jwtState = mutableStateOf("")

    fun getJwt(): String {
        return jwtState.value
    }

    fun getMelmenia(): MelmeniaDto? {
        return melmeniaState.value
    }

    fun getUser(): UserDto? {
        return userState.value
    }

    fun getSpeakingRequest(): SpeakingRequestDto? {
        return speakingRequestState.value
    }

    fun getCurrentVote(): VoteDto? {
        return currentVoteState.value
    }

    // The same state under the names the screens call it by.
    var melmenia: MelmeniaDto?
        @JvmName("melmenia") get() = melmeniaState.value
        @JvmName("melmenia") set(value) { melmeniaState.value = value }

    var user: UserDto?
        @JvmName("user") get() = userState.value
        @JvmName("user") set(value) { userState.value = value }

    val jwt: String
        @JvmName("jwtValue") get() = jwtState.value

    fun jwt(): String = jwtState.value

    val speakingRequest: SpeakingRequestDto?
        @JvmName("speakingRequest") get() = speakingRequestState.value

    fun currentVote(): VoteDto? = currentVoteState.value

    /**
     * Guards attemptReconnect against overlapping runs; the finally block resets it on every exit
     * path, including the early returns.
     */
    private val reconnecting = mutableStateOf(false)

    suspend fun attemptReconnect(navigator: Navigator): Boolean {
        // A call made while another is running returns false at once instead of waiting for the
        // first.
        if (reconnecting.value) return false
        setReconnecting(true)
        try {
            val melmeniaId = preferences.getString("melmeniaId")
            val userId = preferences.getString("userId")
            val username = preferences.getString("username")
            val role = preferences.getString("role")

            val prefs = preferences.target
            // The "warnings" key marks that a session was saved, since saveSession writes it only
            // when a user is set; without it the method returns false without calling the backend.
            if (!prefs.contains("warnings")) return false

            val warnings = prefs.getInt("warnings", 0)

            // All four string preferences must be present: a missing one makes !! throw, the outer
            // catch turns that into false, and preferences stay as they were.
            val dto = AttemptReconnectDto(
                melmeniaId!!,
                userId!!,
                username!!,
                role!!,
                warnings,
                if (prefs.contains("myRequestType")) {
                    // The request type is sent only when it was stored, otherwise null; the
                    // request time falls back to 0.
                    prefs.getInt("myRequestType", 0)
                } else null,
                prefs.getLong("myRequestTime", 0)
            )

            val response = try {
                client.post("https://backend.example/api/user/reconnect") {
                    contentType(ContentType.Application.Json)
                    setBody(dto)
                    headers {
                        append(
                            HttpHeaders.Authorization,
                            "Bearer " + preferences.getString("jwt")
                        )
                    }
                }
            } catch (e: Exception) {
                // A network error returns false but keeps the stored session, so a later call can
                // retry.
                return false
            }

            // Only exactly 200 counts as success. A 404 wipes the stored session so later calls
            // stop at the "warnings" check, while any other status, such as 401 or 500, leaves it
            // for another try.
            if (response.status != HttpStatusCode.OK) {
                if (response.status == HttpStatusCode.NotFound) {
                    preferences.clearAll()
                }
                return false
            }

            val responseDto = response.body<AttemptReconnectResponseDto>()
            val melmeniaDto = responseDto.melmeniaDto
            val userDto = responseDto.userDto
            setMelmenia(melmeniaDto)
            setUser(userDto)
            // The JWT comes from preferences, not from the response, and !! throws into the outer
            // catch if it was removed meanwhile.
            setJwt(preferences.getString("jwt")!!)

            // With a non-empty list, the first request becomes current; with an empty one,
            // speakingRequestState keeps its earlier value.
            if (getMelmenia()!!.speakingRequests.isNotEmpty()) {
                speakingRequestState.value = getMelmenia()!!.speakingRequests[0]
            }

            // saveSession re-persists the fresh state and starts the join before HomeScreen
            // replaces the whole back stack.
            saveSession(melmeniaDto.id, userDto.id, navigator)
            navigator.replaceAll(HomeScreen)

            return true
        } catch (e: Exception) {
            return false
        } finally {
            setReconnecting(false)
        }
    }

    fun setReconnecting(value: Boolean) {
        reconnecting.value = value
    }

    fun setJwt(jwt: String) {
        jwtState.value = jwt
    }

    fun setMelmenia(melmenia: MelmeniaDto) {
        melmeniaState.value = melmenia
    }

    fun setUser(user: UserDto) {
        userState.value = user
    }

    fun handleMelmeniaChange(melmenia: MelmeniaDto, user: UserDto, navigator: Navigator) {
        setMelmenia(melmenia)
        // Requires a current user, as !! throws when none is set; the melmenia above is replaced
        // either way.
        if (user.id == getUser()!!.id) {
            screenModelScope.launch {
                // The refresh is launched and not awaited, so the JWT clearing, preference wipe
                // and navigation below happen before it finishes.
                AuthRepository.refresh()
            }
            setJwt("")
            preferences.clearAll()
            navigator.replaceAll(StartScreen)
        }
    }

    fun onUserUpdate(roleChange: ChangeUserRoleResponseDto) {
        setMelmenia(roleChange.melmeniaDto)
        val target = roleChange.userDto
        // The melmenia is updated for any user, but only a change to the current user is applied and
        // persisted.
        if (target.id == getUser()!!.id) {
            setUser(target)
            // Stored under the same key that attemptReconnect reads, as the enum's string form.
            preferences.putString("role", target.role.toString())

            screenModelScope.launch {
                loading.value = true
                errorMessage.value = null

                // A success status yields the body string as the new JWT; 401 maps to
                // UNAUTHORIZED; any other status or a thrown exception maps to UNKNOWN.
                val result = try {
                    val response = client.put("https://backend.example/api/user") {
                        contentType(ContentType.Application.Json)
                        setBody(roleChange.userDto)
                        headers {
                            append(HttpHeaders.Authorization, "Bearer ${getJwt()}")
                        }
                    }
                    if (response.status.isSuccess()) {
                        Success(response.body<String>())
                    } else if (response.status == HttpStatusCode.Unauthorized) {
                        Failure(ErrorKind.UNAUTHORIZED)
                    } else {
                        Failure(ErrorKind.UNKNOWN)
                    }
                } catch (_: Exception) {
                    Failure(ErrorKind.UNKNOWN)
                }
                // Reset before the result is handled, so both branches run with loading already
                // false.
                loading.value = false
                when (result) {
                    is Success -> {
                        // The new token replaces the in-memory JWT and the stored one, which
                        // attemptReconnect later sends.
                        setJwt(result.data)
                        preferences.putString("jwt", result.data)
                    }
                    is Failure -> {
                        errorMessage.value = when (result.kind) {
                            ErrorKind.UNKNOWN -> "Something went wrong. Please check your internet connection and try again."
                            ErrorKind.UNAUTHORIZED -> "Authentication failed"
                            else -> "Failed to validate qr: ${result.kind.name}"
                        }
                    }
                }
            }
        }
    }

    fun isModerator(): Boolean {
        // False when no user is set.
        return getUser()?.role == UserRole.MODERATOR
    }

    fun saveSession(melmeniaId: String, userId: String, navigator: Navigator) {
        // joinMelmenia runs asynchronously, so the preference writes below do not wait for it. Its
        // callback pops the navigator.
        screenModelScope.launch {
            AuthRepository.joinMelmenia(
                melmeniaId,
                userId,
                MelmeniaEventHandler(this@SessionScreenModel, navigator)
            ) { navigator.pop() }
        }

        // Each guarded write is skipped when its value is null, leaving any earlier stored value
        // in place.
        getMelmenia()?.let { preferences.putString("melmeniaId", it.id) }
        preferences.putString("jwt", getJwt())
        getUser()?.let { preferences.putString("userId", it.id) }
        getUser()?.let { preferences.putString("username", it.username) }
        // Unguarded: with no user, the string "null" is stored as the role.
        preferences.putString("role", getUser()?.role.toString())
        if (getUser() != null) {
            // putInt takes the value first and the key second, the reverse of putString; writing
            // "warnings" is what marks a saved session for attemptReconnect.
            preferences.putInt(getUser()!!.warnings, "warnings")
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

    fun refreshSpeakingRequest() {
        // Switches only when the melmenia has a current request whose id differs from the held
        // one; with held id "a", a current "b" replaces it, while a current "a" or null keeps it.
        val newSpeakingRequest = getMelmenia()?.currentSpeakingRequest
        if (newSpeakingRequest != null
            && newSpeakingRequest.id != getSpeakingRequest()?.id
        ) {
            speakingRequestState.value = newSpeakingRequest
        }
    }
}
