/*
 * Drives the speaking queue end to end: seed builds the session and its members over HTTP, startAs
 * restarts the app as one of them, and the UI is then clicked while server() and queue() read back
 * what the backend holds. The lateinit mod and users are filled only by seed, so every test must
 * call seed before startAs, ask or server. The API client and the app both talk to the backend set
 * up by BackendRule, so changes made through one show up in the other. Waits poll the semantics
 * tree for up to 10 s because updates reach the screen asynchronously.
 */
package com.lukabasrak.melmenia

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.auth.AuthRepository
import app.network.HttpClientFactory
import app.resources2.SpeakingRequestType
import app.resources2.SpeakingRequestType.QUESTION
import app.resources2.SpeakingRequestType.RESPONSE
import app.resources2.SpeakingRequestType.SPEECH
import app.resources2.SpeakingRequestType.TECHNICAL_RESPONSE
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.time.Duration
import kotlinx.coroutines.runBlocking
import melmenia.dto.AttemptReconnectDto
import melmenia.dto.AttemptReconnectResponseDto
import melmenia.dto.CreateMelmeniaDto
import melmenia.dto.CreateMelmeniaResponseDto
import melmenia.dto.CreateSpeakingRequestDto
import melmenia.dto.MelmeniaDto
import melmenia.dto.UserDto
import melmenia.dto.ValidateQrTokenDto
import melmenia.dto.ValidateQrTokenResponseDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The speaking queue: a participant asks for the floor and withdraws (J14, J15); the moderator's
 * queue in priority order, timer, remove, wipe (J16) and warn with Undo (J10). Ana, Ben and Cid
 * join through the API; the app reconnects to Ana's or the moderator's saved session.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QueueJobsTest {
    /**
     * Pairs a user with the JWT that call sends as the bearer token.
     */
    class Member(val user: UserDto, val token: String)

    val backend = BackendRule()
    val compose = mainActivityRule()
    /**
     * A separate Ktor client used only to set up and inspect the backend state, never to drive the
     * UI.
     */
    private val client = HttpClientFactory.create()
    private lateinit var mod: Member
    private lateinit var users: Map<String, Member>

    @get:Rule
    val app = appRules(backend, compose)

    /** Creates the session (priority order, four durations), lets Ana, Ben and Cid join, queues requests. */
    private fun seed(vararg queued: Pair<String, SpeakingRequestType>) = runBlocking {
        // Lower numbers are served first: in moderatorRunsTheQueue, Ana's SPEECH (2) asked first
        // yet ends up below Ben's QUESTION (0) and Cid's RESPONSE (1).
        val order = mapOf(QUESTION to 0, RESPONSE to 1, SPEECH to 2, TECHNICAL_RESPONSE to 3)
        // Speaking times in seconds; the moderator's timer starts at the current speaker's value,
        // 30 for Ben's QUESTION and 60 for Cid's RESPONSE.
        val times = mapOf(SPEECH to 120, RESPONSE to 60, QUESTION to 30, TECHNICAL_RESPONSE to 45)
        val made = call(HttpMethod.Post, "/melmenia", null, CreateMelmeniaDto("Mod", false, false, order, times))
            .body<CreateMelmeniaResponseDto>()
        mod = Member(made.userDto, made.jwtToken)
        // Each join needs a fresh QR token issued with the moderator's token, then validated
        // anonymously under the new name; the resulting map is keyed by that name.
        users = listOf("Ana", "Ben", "Cid").associateWith { name ->
            val qr = call<Unit>(HttpMethod.Post, "/qrtoken", mod.token).body<String>()
            val joined = call(HttpMethod.Post, "/qrtoken/validate", null, ValidateQrTokenDto(name, qr))
                .body<ValidateQrTokenResponseDto>()
            Member(joined.userDto, joined.jwtToken)
        }
        // Requests are posted one after another in argument order, so earlier pairs are the older
        // requests.
        queued.forEach { (name, type) -> ask(name, type) }
    }

    private fun startAs(me: Member) = compose.restartAs(me.user, me.token)

    /**
     * T is reified so setBody serializes the body with its static type; a null body sends no
     * content type, and a null token sends no Authorization header. Callers pass call<Unit> to fix
     * T when there is no body.
     */
    private suspend inline fun <reified T> call(method: HttpMethod, path: String, token: String?, body: T? = null) =
        client.request("https://backend.example/api$path") {
            this.method = method
            token?.let { bearerAuth(it) }
            body?.let { contentType(ContentType.Application.Json); setBody<T>(it) }
        }

    /**
     * getValue throws NoSuchElementException for a name that seed did not join.
     */
    private suspend fun ask(name: String, type: SpeakingRequestType) = users.getValue(name).let {
        call(HttpMethod.Post, "/speakingrequest", it.token, CreateSpeakingRequestDto(type, it.user))
    }

    /** The session as the server holds it. */
    private fun server(): MelmeniaDto = runBlocking {
        val dto = AttemptReconnectDto(mod.user.melmeniaId, mod.user.id, "Mod", "MODERATOR", 0, null, null)
        call(HttpMethod.Post, "/user/reconnect", mod.token, dto).body<AttemptReconnectResponseDto>().melmeniaDto
    }

    /**
     * Renders each request as "name TYPE" in the server's order, e.g. "Ben SPEECH".
     */
    private fun queue() = server().speakingRequests.map { "${it.userDto.username} ${it.type}" }

    /**
     * waitUntil throws ComposeTimeoutException if the text has not appeared within 10 s.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Requiring a click action skips plain labels with the same text; onNode still fails if more
     * than one clickable node matches.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * The Queue entry appears only after the restarted app has reconnected, so clicking at once
     * would find no node.
     */
    private fun openQueue() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Queue") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        click("Queue")
    }

    @Test
    fun participantRequestsAndWithdrawsTheFloor() {
        // Ben queues first, so Ana's request lands behind his and the screen counts one person
        // ahead of her.
        seed("Ben" to SPEECH)
        startAs(users.getValue("Ana"))
        openQueue()
        waitFor("You have not asked for the floor so far.")
        click("Fact check")
        waitFor("People ahead of you in queue: 1")
        assertEquals(listOf("Ben SPEECH", "Ana TECHNICAL_RESPONSE"), queue())

        // Ben withdraws through the API; the app, which did not cause the change, must pick it up
        // from the server and move Ana to the top.
        runBlocking { call<Unit>(HttpMethod.Delete, "/speakingrequest/${server().speakingRequests[0].id}", users.getValue("Ben").token) }
        waitFor("The floor is yours!")

        compose.onNodeWithContentDescription("Remove from queue").performClick()
        click("Yes")
        waitFor("You have not asked for the floor so far.")
        assertEquals(emptyList<String>(), queue())

        // queued meanwhile from elsewhere while this phone heard nothing: the server refuses it
        runBlocking { AuthRepository.refresh(); ask("Ana", SPEECH) }
        // The screen still shows no request from Ana, so Respond sends a second one; the queue
        // keeps only the SPEECH queued through the API.
        click("Respond")
        waitFor("You are already in queue to speak.")
        assertEquals(listOf("Ana SPEECH"), queue())
    }

    @Test
    fun moderatorRunsTheQueue() {
        seed("Ana" to SPEECH, "Ben" to QUESTION, "Cid" to RESPONSE)
        startAs(mod)
        openQueue()
        waitFor("Queue: 3")
        // speaker Ben (QUESTION), then Cid (RESPONSE), then Ana (SPEECH, who asked first)
        val top = { name: String -> compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
        // A smaller top means higher on screen, so this checks that the rows are ordered by
        // priority rather than by arrival.
        assertTrue(top("Ben") < top("Cid") && top("Cid") < top("Ana"))

        waitFor("30") // QUESTION's 30 s
        // The first click starts the countdown, which runs on the main looper; advancing that
        // clock by 2.5 s gives two whole seconds, so 30 becomes 28.
        compose.onNodeWithContentDescription("Timer").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        waitFor("28")
        // The second click stops the timer: after another 2.5 s the display must still read 28.
        compose.onNodeWithContentDescription("Timer").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        compose.onNodeWithText("28").assertExists()

        // Removing the top request makes Cid the speaker, and the timer switches to his type's
        // length.
        compose.onNodeWithContentDescription("Remove from queue").performClick()
        waitFor("Queue: 2")
        assertEquals(listOf("Cid RESPONSE", "Ana SPEECH"), queue())
        waitFor("60") // Cid speaks now: RESPONSE's 60 s

        compose.onNodeWithContentDescription("Delete").performClick()
        click("Clear queue")
        waitFor("You have not asked for the floor so far.")
        assertEquals(emptyList<String>(), queue())
    }

    @Test
    fun moderatorWarnsTheSpeakerAndUndoes() {
        seed("Ana" to SPEECH, "Ben" to QUESTION, "Cid" to RESPONSE)
        startAs(mod)
        openQueue()
        waitFor("Queue: 3")
        // Warn acts on the current speaker, who is Ben by priority, and the server counts the
        // warning on his user.
        compose.onNodeWithContentDescription("Warn").performClick()
        waitFor("Warned: Ben")
        assertEquals(1, server().users.first { it.username == "Ben" }.warnings)
        click("Undo")
        // Polls the server over HTTP on each check, because Undo reaches the backend
        // asynchronously.
        compose.waitUntil(10_000) { server().users.first { it.username == "Ben" }.warnings == 0 }
    }
}
