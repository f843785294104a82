/*
 * End-to-end tests of the home screen under Robolectric with native graphics. They drive the UI
 * through Compose semantics and check the results against the local server over HTTP. Most tests
 * create a session through the UI, which stores the moderator's ids and token in the app's
 * preferences, and then add participants by calling the join endpoints directly. The helpers poll
 * for texts for up to ten seconds, because server events reach the UI asynchronously. server()
 * reconnects as the moderator to read back the server's state, so each test can compare what the
 * UI shows with what the server stored.
 */
package com.lukabasrak.melmenia

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.*
import androidx.test.core.app.ApplicationProvider
import app.network.HttpClientFactory
import app.resources2.SpeakingRequestType.SPEECH
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.http.*
import kotlinx.coroutines.runBlocking
import melmenia.dto.*
import melmenia.model.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    /**
     * Both rules go to appRules, which orders them; only the resulting chain is annotated as a
     * Rule.
     */
    val backend = BackendRule()
    val compose = mainActivityRule()

    @get:Rule
    val app = appRules(backend, compose)

    /**
     * A separate HTTP client that sets up and inspects server state outside the app.
     */
    private val client = HttpClientFactory.create()
    /**
     * The same preferences file the app stores its session in. createSession reads the ids and the
     * token from it.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }
    private lateinit var melmeniaId: String
    private lateinit var modId: String
    private lateinit var modJwt: String

    /**
     * Collects the texts of every node except the root from the unmerged tree, in tree order. The
     * tests use it to check the order of list headings and names.
     */
    private fun texts() = compose.onAllNodes(isRoot().not(), true).fetchSemanticsNodes()
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }

    private fun waitText(text: String, present: Boolean = true) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == present }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * Scrolls the one scrollable container until a node matching the matcher is shown. It fails
     * unless exactly one container matches.
     */
    private fun scrollTo(node: SemanticsMatcher) { compose.onNode(hasScrollToNodeAction()).performScrollToNode(node) }

    /** J4 through the UI: the moderator's username, the setup settings, Create. */
    private fun createSession(speech: String = "90") {
        click("New session")
        compose.onNode(hasSetTextAction()).performTextInput("Mia")
        click("Next")
        // The setup form's speech duration field starts at 90. It is scrolled into view and its
        // text replaced with the given value.
        scrollTo(hasSetTextAction() and hasText("90"))
        compose.onNode(hasSetTextAction() and hasText("90")).performTextReplacement(speech)
        scrollTo(hasText("Create"))
        click("Create")
        // The welcome text appears only after creation, so the preference reads below find values.
        waitText("Welcome, Mia")
        melmeniaId = prefs.getString("melmeniaId", null)!!
        modId = prefs.getString("userId", null)!!
        modJwt = prefs.getString("jwt", null)!!
    }

    /**
     * Sends the body as JSON to /api/path, using the moderator's token by default. A null token
     * sends no Authorization header.
     */
    private inline fun <reified B> post(path: String, body: B, token: String? = modJwt, method: HttpMethod = HttpMethod.Post) = runBlocking {
        client.request("${backend.url}/api/$path") {
            this.method = method; token?.let { bearerAuth(it) }; contentType(ContentType.Application.Json); setBody(body)
        }
    }

    private fun join(name: String): ValidateQrTokenResponseDto = runBlocking {
        // Gets a QR token with the moderator's token, then validates it without a token under the
        // given name, as a new participant would.
        post("qrtoken/validate", ValidateQrTokenDto(name, post("qrtoken", "").body<String>()), null).body()
    }

    /** The session as the server holds it, asked by the moderator (null once it ended). */
    private fun server(): MelmeniaDto? = post("user/reconnect", AttemptReconnectDto(melmeniaId, modId, "Mia", "MODERATOR", 0, null, null))
        .let { if (it.status.value == 404) null else runBlocking { it.body<AttemptReconnectResponseDto>().melmeniaDto } }

    private fun user(name: String) = server()!!.users.single { it.username == name }

    /** Opens the moderator's sheet for a user and presses one of its buttons. */
    private fun sheetAction(name: String, action: String) {
        waitText(name)
        click(name)
        // The sheet's buttons are found by their content description, such as Kick or Warn.
        compose.onNodeWithContentDescription(action).performClick()
    }

    @Test
    fun createSessionOpensHomeWithItsLists() {
        createSession(speech = "75")
        assertEquals(listOf("Mia"), server()!!.users.map { it.username })
        assertEquals(75, server()!!.speakingRequestDuration[SPEECH])
        // Waits until the server counts exactly one listener for this melmenia, so later server
        // events reach the UI.
        compose.waitUntil(5_000) { backend.server.backend.listeners(melmeniaId) == 1 }
        waitText("1 people present")

        join("Bob")
        val cid = join("Cid").userDto
        // The body is Cid's user DTO. After this PATCH the test expects an Orderlies section with
        // Cid in it.
        post("user/role", cid, method = HttpMethod.Patch)
        waitText("Orderlies")
        waitText("3 people present")
        val names = setOf("Moderator", "Mia", "Orderlies", "Cid", "PARTICIPANTS", "Bob")
        // At first only the upper part of the list is composed. PARTICIPANTS and Bob lie below, as
        // the Scroll Down hint shows.
        assertEquals(listOf("Moderator", "Mia", "Orderlies", "Cid"), texts().filter { it in names })
        compose.onNodeWithContentDescription("Scroll Down").assertExists() // more list below
        scrollTo(hasText("Bob"))
        assertEquals(listOf("PARTICIPANTS", "Bob"), texts().filter { it in names }.takeLast(2))
        // Scrolls down by 10,000 pixels, past the end of the list, so the Scroll Down hint must go
        // away.
        compose.onNode(hasScrollToNodeAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 1e4f) }
        compose.onNodeWithContentDescription("Scroll Down").assertDoesNotExist()
    }

    @Test
    fun kickRemovesTheUser() {
        createSession()
        join("Bob")
        sheetAction("Bob", "Kick")
        waitText("Do you really want to remove Bob from this session?")
        click("Yes")
        waitText("Bob", present = false)
        assertEquals(listOf("Mia"), server()!!.users.map { it.username })
    }

    @Test
    fun roleChangePromotesAndDemotes() {
        createSession()
        join("Bob")
        sheetAction("Bob", "Change role")
        waitText("Are you sure you want to promote Bob to orderly?")
        click("Yes")
        waitText("Orderlies")
        assertEquals(UserRole.ORDERLY, user("Bob").role)
        sheetAction("Bob", "Change role")
        waitText("Are you sure you want to demote Bob to a participant?")
        click("Yes")
        waitText("Orderlies", present = false)
        assertEquals(UserRole.PARTICIPANT, user("Bob").role)
    }

    @Test
    fun warnAndUndo() {
        createSession()
        join("Bob")
        sheetAction("Bob", "Warn")
        waitText("Warned: Bob")
        // A node holding both "Bob" and "1" means the warning count is shown next to the name.
        val warned = { compose.onAllNodes(hasText("Bob") and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000, warned)
        assertEquals(1, user("Bob").warnings)
        click("Undo")
        compose.waitUntil(10_000) { !warned() }
        assertEquals(0, user("Bob").warnings)
    }

    @Test
    fun participantLeaves() {
        val created = runBlocking {
            // Creates the session over HTTP instead of through the UI, so the app can be started
            // as Bob and not as the moderator.
            post("melmenia", CreateMelmeniaDto("Mia", false, true, mapOf(SPEECH to 0), mapOf(SPEECH to 90)), null).body<CreateMelmeniaResponseDto>()
        }
        melmeniaId = created.melmeniaDto.id
        modId = created.userDto.id
        modJwt = created.jwtToken
        val bob = join("Bob")
        // Writes Bob's session to the preferences and recreates the activity so the app reconnects
        // as him.
        compose.restartAs(bob.userDto, bob.jwtToken)
        waitText("Welcome, Bob")
        click("Leave now")
        waitText("Do you really want to leave the session?")
        click("Yes")
        waitText("New session")
        assertEquals(listOf("Mia"), server()!!.users.map { it.username })
    }

    @Test
    fun moderatorEndsTheSession() {
        createSession()
        click("Conclude")
        waitText("Do you really want to end the session?")
        click("Yes")
        waitText("The session has ended")
        // After the end, reconnect returns 404, so server() gives null. The app has also cleared
        // its stored melmeniaId.
        assertNull(server())
        assertNull(prefs.getString("melmeniaId", null))
    }

    @Test
    fun settingsLoadAndSave() {
        createSession(speech = "75")
        compose.onNodeWithContentDescription("Settings").performClick()
        val speech = hasSetTextAction() and hasText("75")
        scrollTo(speech)
        // Emptying the speech field makes Apply fail validation with an error that names this
        // request type.
        compose.onNode(speech).performTextReplacement("")
        scrollTo(hasText("Apply"))
        click("Apply")
        waitText("Please enter valid durations for:\nSpeak (Hand Up)")
        click("Close")
        // The only empty text field is the one just cleared. Entering 120 makes the durations
        // valid again.
        compose.onNode(hasSetTextAction() and hasText("")).performTextReplacement("120")
        scrollTo(hasText("Apply"))
        click("Apply")
        // Returning to the home screen shows that Apply succeeded. The server should now hold 120
        // for speech.
        waitText("Welcome, Mia")
        assertEquals(120, server()!!.speakingRequestDuration[SPEECH])
    }
}
