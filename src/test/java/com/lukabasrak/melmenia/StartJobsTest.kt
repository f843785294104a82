/*
 * Covers the start screen, reconnecting, help, username checks, recruiting by QR and joining by
 * QR, each test driving MainActivity. Sessions come from the backend through post, and restartWith
 * saves one where the app looks for it and restarts the app, so the start screen exercises its
 * reconnect path. The shared preferences are read directly to see what the app kept or dropped. QR
 * codes travel both ways: one is decoded from a screenshot of the app, and one is rendered to a
 * file that the app's scan step reads.
 */
package com.lukabasrak.melmenia

import android.content.Context
import android.graphics.*
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.*
import androidx.compose.ui.semantics.SemanticsProperties.EditableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.*
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import app.network.HttpClientFactory
import com.google.zxing.*
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.*
import io.ktor.client.call.body
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.*
import io.ktor.http.*
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.*
import melmenia.dto.*
import melmenia.model.UserRole
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J1 start and reconnect, J2 help, J3 username checks, J5 recruit, J6 join by QR, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartJobsTest {
    val backend = BackendRule()
    val compose = mainActivityRule()
    @get:Rule val app = appRules(backend, compose)

    private val client = HttpClientFactory.create()
    /**
     * The packageName + "_preferences" file is the one PreferenceManager uses by default; it holds
     * melmeniaId and jwt as the tests read them.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }

    /**
     * The scanner.image property is a JVM-wide setting, so it is cleared to keep it from reaching
     * the next test; the client is closed with it.
     */
    @After fun clear() = runBlocking { System.clearProperty("scanner.image"); client.close() }

    /**
     * T is reified so the response body is decoded into the caller's type; the call blocks until
     * the body arrives.
     */
    private inline fun <reified T> post(path: String, body: Any, jwt: String = "") = runBlocking {
        client.post("https://backend.example/api/$path") { contentType(ContentType.Application.Json); setBody(body); bearerAuth(jwt) }.body<T>()
    }

    /**
     * A moderator named Ana with empty priority and time maps; both the session and Ana's user
     * come back in one response.
     */
    private fun moderator() = post<CreateMelmeniaResponseDto>("melmenia", CreateMelmeniaDto("Ana", false, true, emptyMap(), emptyMap()))

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /** Saves a session as the app does and starts the app again. */
    private fun restartWith(melmeniaId: String, userId: String, jwt: String) =
        compose.restartAs(UserDto(userId, "Ana", UserRole.MODERATOR, melmeniaId, 0), jwt)

    @Test
    fun startScreenReconnectsSavedSessionAndDropsUnknownOne() {
        listOf("Join as a participant", "New session", "Melmenia").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        compose.onNodeWithContentDescription("App Logo").assertExists()
        compose.onNodeWithText("Follow us on Instagram", substring = true).assertExists()

        // Neither id exists on the backend, so the reconnect is refused and the app removes the
        // saved melmeniaId, leaving the start screen.
        restartWith("gone", "nobody", "x")
        compose.waitUntil(10_000) { !prefs.contains("melmeniaId") }
        compose.onNodeWithText("New session").assertIsDisplayed()

        // a refused token keeps the session and shows the retry wait; the next try gets in
        val mod = moderator()
        // A real session with a refused token is kept, and the app retries; writing the right jwt
        // into the preferences during the 5 s wait lets the next try succeed.
        restartWith(mod.melmeniaDto.id, mod.userDto.id, "wrong")
        waitFor("(next try in: 5s)", substring = true)
        prefs.edit().putString("jwt", mod.jwtToken).commit()
        waitFor("Welcome, Ana")
        // One listener means the reconnected app has opened the session's event stream.
        compose.waitUntil(10_000) { backend.server.backend.listeners(mod.melmeniaDto.id) == 1 }
    }

    @Test
    fun helpDialogShowsRolePagesWithPreviousAndNext() {
        compose.onNodeWithContentDescription("Help").performClick()
        compose.onNodeWithText("Choose your role").assertIsDisplayed()
        listOf("Moderator", "Orderly").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        compose.onNodeWithText("Participant").performClick()
        val page1 = "As a participant you take part in the meeting, ask for the floor and vote."
        compose.onNodeWithText(page1).assertIsDisplayed()
        // The first of thirteen pages shows progress 1/13; Next moves it to 2/13, and Previous
        // appears only after leaving page one.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1 / 13f, 0f..1f))).assertExists()
        compose.onNodeWithContentDescription("Previous").assertDoesNotExist()
        compose.onNodeWithContentDescription("Next").performClick()
        compose.onNodeWithText("To join, press Join as a participant", substring = true).assertIsDisplayed()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(2 / 13f, 0f..1f))).assertExists()
        compose.onNodeWithContentDescription("Previous").performClick()
        compose.onNodeWithText(page1).assertIsDisplayed()
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Choose your role").assertDoesNotExist()
    }

    @Test
    fun usernameScreenRefusesEmptyAndOverlongNames() {
        compose.onNodeWithText("New session").performClick()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Username cannot be left blank").assertIsDisplayed()
        compose.onNodeWithText("Close").performClick()
        // 26 characters, one over the 25-character limit: the input is refused as a whole rather
        // than cut, so the field stays empty.
        compose.onNode(hasSetTextAction()).performTextInput("x".repeat(26))
        compose.onNodeWithText("Username can't be more than 25 characters long").assertIsDisplayed()
        compose.onNode(hasSetTextAction()).assert(SemanticsMatcher.expectValue(EditableText, AnnotatedString("")))
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Username cannot be left blank").assertIsDisplayed()
        compose.onNodeWithText("Enter username").assertExists()
    }

    @Test
    fun moderatorRecruitsWithQrTokenAndCountdown() {
        val mod = moderator()
        restartWith(mod.melmeniaDto.id, mod.userDto.id, mod.jwtToken)
        waitFor("Welcome, Ana")
        compose.onNodeWithContentDescription("Recruit orderlies.").performClick()
        compose.onNodeWithText("Generate QR").performClick()
        waitFor("QR code expires in:", substring = true)
        // Keeps only the digits of the countdown label and reads them as one number, so a smaller
        // value later means the clock moved.
        val shown = { compose.onNodeWithText("QR code expires in:", substring = true).fetchSemanticsNode().config
            .let { it[SemanticsProperties.Text][0].text.filter(Char::isDigit).toInt() } }
        val first = shown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the countdown runs on the main looper's clock
        compose.waitUntil(5_000) { shown() < first }

        compose.waitForIdle() // the frame after the clock step is drawn before the screen is read
        val root = compose.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // Renders the window to ARGB pixels and decodes the QR code shown on screen; decode throws
        // NotFoundException if no code is visible.
        val token = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shot.width, shot.height, pixels)))).text
        // Validating the decoded token as Bob must join the moderator's session, which proves the
        // screen showed a live token.
        assertEquals(mod.melmeniaDto.id, post<ValidateQrTokenResponseDto>("qrtoken/validate", ValidateQrTokenDto("Bob", token)).melmeniaDto.id)
        Espresso.pressBack() // the moderator's Home lists the new member
        waitFor("Bob")
    }

    @Test
    fun participantJoinsByScanningQr() {
        val mod = moderator()
        val events = CopyOnWriteArrayList<String>()
        // The moderator's event stream is read on an IO coroutine while the test thread polls, so
        // events is a thread-safe list.
        CoroutineScope(Dispatchers.IO).launch { // the moderator's event stream
            client.sse("https://backend.example/api/melmenia/${mod.melmeniaDto.id}/events", { parameter("userId", mod.userDto.id) }) {
                incoming.collect { e -> e.data?.let(events::add) }
            }
        }
        // Waits until the stream is registered so that the UserJoined event from Bob's join cannot
        // be missed.
        compose.waitUntil(10_000) { backend.server.backend.listeners(mod.melmeniaDto.id) == 1 }
        val matrix = QRCodeWriter().encode(post<String>("qrtoken", "", mod.jwtToken), BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Paints the 300x300 QR matrix one pixel per module, setting pixels where the matrix is
        // true apart from those where it is false.
        for (x in 0 until 300) for (y in 0 until 300) image.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = File.createTempFile("token", ".png").apply { deleteOnExit() }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The app's scan step gets this image through the scanner.image property, which @After
        // clears.
        System.setProperty("scanner.image", file.path)

        compose.onNodeWithText("Join as a participant").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Bob")
        compose.onNodeWithText("Next").performClick()
        waitFor("Welcome, Bob")
        // The event data must name Bob in JSON quotes, so a mere substring of another name does
        // not match.
        compose.waitUntil(10_000) { events.any { "UserJoined" in it && "\"Bob\"" in it } }
        assertEquals(mod.melmeniaDto.id, prefs.getString("melmeniaId", null))
        // Two listeners: the moderator's stream and the one Bob's app opens after joining.
        compose.waitUntil(10_000) { backend.server.backend.listeners(mod.melmeniaDto.id) == 2 }
    }
}
