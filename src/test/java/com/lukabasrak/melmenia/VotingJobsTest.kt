/*
 * Covers voting: creating votes, casting or abstaining, results, history and the PDF record.
 * Sessions, members, votes and ballots are made through call over HTTP, while the UI is read
 * through rows, which rebuilds on-screen lines from text positions, and results, which waits for
 * lines in a given order. PdfEngine replaces PdfDocument so that the exported file holds the drawn
 * texts, and a fake MediaStore provider takes the download. The tall 400x1100 dp screen keeps
 * whole result lists visible, and one test overrides it to 640 dp to force scrolling.
 */
package com.lukabasrak.melmenia

import android.content.ContentUris
import android.graphics.*
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfDocument.*
import android.provider.MediaStore
import android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI as DOWNLOADS
import androidx.compose.ui.semantics.SemanticsActions.ScrollBy
import androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult
import androidx.compose.ui.semantics.SemanticsActions.SetProgress
import androidx.compose.ui.semantics.SemanticsProperties.EditableText
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
import androidx.compose.ui.state.ToggleableState.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.SemanticsMatcher.Companion.expectValue
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.text.*
import app.network.HttpClientFactory
import app.resources2.SpeakingRequestType.SPEECH
import app.theme.AppColors
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.http.*
import io.ktor.http.HttpMethod.Companion.Delete
import io.ktor.http.HttpMethod.Companion.Post
import io.ktor.http.HttpMethod.Companion.Put
import java.io.*
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import melmenia.dto.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.fakes.FakeMediaProvider

/** J17-J21: create a vote, cast or abstain, results, history, the PDF record. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1100dp", shadows = [VotingJobsTest.PdfEngine::class])
class VotingJobsTest {
    val backend = BackendRule()
    val compose = mainActivityRule()
    @get:Rule val app = appRules(backend, compose)

    /** Stand-in for the native PDF engine Robolectric lacks: the pages keep the texts drawn on them. */
    @Implements(PdfDocument::class)
    class PdfEngine {
        private val texts = StringBuilder()
        @Implementation fun startPage(info: PageInfo): Page = Page::class.java
            .getDeclaredConstructor(Canvas::class.java, PageInfo::class.java).apply { isAccessible = true }
            .newInstance(object : Canvas() { override fun drawText(t: String, x: Float, y: Float, p: Paint) { texts.appendLine(t) } }, info)
        @Implementation fun finishPage(page: Page) {}
        @Implementation fun writeTo(out: OutputStream) = out.write("%PDF-1.4\n$texts%%EOF\n".toByteArray())
        @Implementation fun close() {}
    }

    class Member(val user: UserDto, val jwt: String)

    private val http = HttpClientFactory.create()

    /**
     * Both types are reified: B for serializing the body and T for decoding the response; a null
     * body sends no content type, and the call blocks until the body is read.
     */
    private inline fun <reified B, reified T> call(method: HttpMethod, path: String, token: String?, body: B?): T = runBlocking {
        http.request("https://backend.example/api/$path") {
            this.method = method
            token?.let { bearerAuth(it) }
            if (body != null) { contentType(ContentType.Application.Json); setBody(body) }
        }.body<T>()
    }

    /**
     * One priority, SPEECH, with a 60 s time, under the moderator Mia.
     */
    private fun session() = call<CreateMelmeniaDto, CreateMelmeniaResponseDto>(Post, "melmenia", null,
        CreateMelmeniaDto("Mia", false, true, mapOf(SPEECH to 0), mapOf(SPEECH to 60))).let { Member(it.userDto, it.jwtToken) }

    /**
     * The inner call fetches a fresh QR token as the moderator; the outer call validates it under
     * the new name without a token.
     */
    private fun join(mod: Member, name: String) = call<ValidateQrTokenDto, ValidateQrTokenResponseDto>(Post, "qrtoken/validate", null,
        ValidateQrTokenDto(name, call<Unit, String>(Post, "qrtoken", mod.jwt, null))).let { Member(it.userDto, it.jwtToken) }

    private fun vote(mod: Member, type: VoteType, title: String, vararg options: String) =
        call<CreateVoteDto, VoteDto>(Post, "vote", mod.jwt, CreateVoteDto(title, options.toList(), true, type, 5f, mod.user.melmeniaId))

    /**
     * Submits a single chosen option and returns the session as the server then holds it.
     */
    private fun ballot(m: Member, vote: VoteDto, chosen: String) =
        call<CastVoteDto, MelmeniaDto>(Put, "vote", m.jwt, CastVoteDto(vote, listOf(VotedOption(chosen))))

    /** Saves the user's session where the start screen looks for it, and restarts the activity. */
    private fun signIn(m: Member) {
        compose.restartAs(m.user, m.jwt)
        // Voting appears once the session screen has loaded after the restart.
        waitFor("Voting")
    }

    /**
     * The unmerged tree is searched so that text inside merged nodes such as buttons is found too.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    private fun click(text: String) = compose.onNodeWithText(text).performClick()
    private fun field(value: String) = compose.onNode(expectValue(EditableText, AnnotatedString(value)))
    private fun count(matcher: SemanticsMatcher) = compose.onAllNodes(matcher, true).fetchSemanticsNodes().size
    /**
     * Goes through the activity's back dispatcher on the main thread, as a system back press
     * would.
     */
    private fun back() = compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /** The texts on screen top to bottom, texts whose centres are level joined into one row. */
    private fun rows(): List<String> {
        // Each row's key is the smallest centre y among texts within 8 px of a node, so texts that
        // are nearly level share a key. Because the list is sorted by x first, groups stay left to
        // right. Example: "2" centred at (40, 300) and "Soup" at (120, 303) both get key 300 and
        // give "2 Soup"; the sorted map then orders the rows top to bottom.
        val t = compose.onAllNodes(keyIsDefined(Text), true).fetchSemanticsNodes().map { it.boundsInRoot.center to it.config[Text].joinToString() }
        return t.sortedBy { it.first.x }.groupBy { n -> t.filter { abs(it.first.y - n.first.y) < 8 }.minOf { it.first.y } }
            .toSortedMap().values.map { r -> r.joinToString(" ") { it.second } }
    }

    /** Waits for rows starting with these lines, then checks their order. */
    private fun results(vararg lines: String) {
        // For each row, in screen order, takes the first expected line that the row starts with,
        // so rows matching nothing are ignored.
        val found = { rows().mapNotNull { r -> lines.firstOrNull { r.startsWith(it) } } }
        compose.waitUntil(15_000) { found().containsAll(lines.toList()) }
        // Equality also checks order and count: a line that is missing, repeated or out of place
        // fails even after containsAll passed.
        assertEquals(lines.toList(), found())
    }

    /**
     * The GetTextLayoutResult action fills the list with the text's layout, whose style holds the
     * colour that was drawn.
     */
    private fun color(text: String) = mutableListOf<TextLayoutResult>()
        .also { l -> compose.onNodeWithText(text).performSemanticsAction(GetTextLayoutResult) { it(l) } }[0].layoutInput.style.color

    @Test
    fun participantCastsOrAbstainsSeesResultsAndHistory() {
        val mod = session()
        val (pat, ola) = listOf("Pat", "Ola").map { join(mod, it) }
        signIn(pat)
        val lunch = vote(mod, VoteType.TOP2, "Lunch?", "Pizza", "Soup", "Salad")
        waitFor("Submit vote")
        // A row that is only a number between 0 and 4 must be on screen while the vote runs.
        assertTrue(rows().any { it.toIntOrNull() in 0..4 })
        // TOP2 takes at most two choices: the third click leaves Salad off, as the toggle states
        // show.
        listOf("Pizza", "Soup", "Salad").forEach(::click)
        assertEquals(listOf(On, On, Off), compose.onAllNodes(isToggleable(), true).fetchSemanticsNodes().map { it.config[ToggleableState] })
        click("Submit vote")
        waitFor("Vote in progress")
        ballot(ola, lunch, "Soup")
        // Pat's Pizza and Soup plus Ola's Soup give Soup 2 and Pizza 1, with both members counted
        // in 2/2.
        results("Lunch?", "2 Soup", "1 Pizza", "0 Salad", "0 Abstained", "2/2")
        // The two options in the top two are highlighted and the rest drawn normally.
        assertEquals(listOf(AppColors.highlight, AppColors.highlight, AppColors.normal), listOf("Soup", "Pizza", "Salad").map(::color))

        val coffee = vote(mod, VoteType.TOP1, "Coffee?", "Yes", "No")
        waitFor("Abstain")
        click("Yes"); click("No")
        // In a TOP1 vote, clicking No after Yes leaves only one option selected.
        assertEquals(1, count(isSelected()))
        click("Abstain")
        waitFor("Vote in progress")
        ballot(ola, coffee, "Yes")
        results("Coffee?", "1 Yes", "0 No", "1 Abstained", "1/2")

        back()
        waitFor("Lunch?")
        click("Lunch?")
        // Reopening Lunch? from the history must show the same counts as when it closed.
        results("2 Soup", "1 Pizza", "0 Salad", "0 Abstained", "2/2")
    }

    @Test
    @Config(qualifiers = "w400dp-h640dp")
    fun longResultsPointDownUntilTheirEnd() {
        val mod = session()
        signIn(join(mod, "Pat"))
        // Ten options overflow the 640 dp screen, so the list needs scrolling.
        vote(mod, VoteType.TOP1, "Colour?", *Array(10) { "Shade $it" })
        results("Colour?", "0 Shade 0")
        val more = compose.onNodeWithContentDescription("Scroll Down")
        more.assertExists()
        // Scrolls 10,000 px down, well past the end, after which the Scroll Down hint must be
        // gone.
        compose.onNode(hasScrollAction()).performSemanticsAction(ScrollBy) { it(0f, 1e4f) }
        more.assertDoesNotExist()
    }

    @Test
    fun moderatorCreatesVoteWaitsSeesHistoryExportsPdf() {
        val mod = session()
        join(mod, "Pat")
        signIn(mod)
        click("Voting")
        waitFor("Past votes will be listed here.")
        compose.onNodeWithContentDescription("Create new vote").performClick()
        click("Start the vote")
        waitFor("Please enter a title and at least two options for this new vote.")
        click("Close")
        compose.onNodeWithText("Title").performTextInput("Budget")
        listOf("Yes", "Gone", "No").forEachIndexed { i, o -> compose.onNodeWithText("${i + 1}.").performTextInput(o) }
        // Clearing the middle option removes it, so No moves up to the second field and a blank
        // field labelled 3. stays last.
        field("Gone").performTextReplacement("") // a cleared middle option goes, one blank stays last
        compose.onNodeWithText("3.").performTextInput("Later")
        compose.onNodeWithText("voted options", substring = true, useUnmergedTree = true).performClick()
        // Asking for 3 voted options out of 3 is refused; 2 is accepted and is stored as TOP2.
        field("2").performTextReplacement("3")
        click("Start the vote")
        compose.onNodeWithText("must be less than the number of options", substring = true).assertExists()
        click("Close")
        field("3").performTextReplacement("2")
        // Sets the length slider to 5, which comes back as lengthInSeconds 5.
        compose.onNode(keyIsDefined(SetProgress)).performSemanticsAction(SetProgress) { it(5f) }
        click("Start the vote")

        waitFor("Vote in progress")
        // The moderator sees the running vote but has no ballot to submit.
        assertEquals(0, count(hasText("Submit vote")))
        assertTrue(rows().any { it.toIntOrNull() in 0..5 })
        results("Budget", "0 Yes", "0 No", "0 Later", "0 Abstained", "0/1")
        // Reads the vote back from the server through the reconnect endpoint to check what the
        // form actually sent.
        val created = call<AttemptReconnectDto, AttemptReconnectResponseDto>(Post, "user/reconnect", mod.jwt, mod.user.run {
            AttemptReconnectDto(melmeniaId, id, username, role.name, 0, null, null) }).melmeniaDto.votes.single().voteDto
        assertEquals("Budget TOP2 true 5 [Yes, No, Later]", created.run { "$title $type $abstainEnabled $lengthInSeconds ${options.map { it.text }}" })

        back()
        waitFor("Budget")
        click("Budget")
        results("0 Yes", "0 No", "0 Later", "0/1")

        // MediaStore stand-in; the first document's bytes go to a buffer (a file would need java.io opened)
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val resolver = compose.activity.contentResolver
        // The first document inserted gets id 1, so its bytes land in this buffer rather than in a
        // file.
        val pdf = ByteArrayOutputStream().also { shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(DOWNLOADS, 1), it) }
        // Export PDF appears once the session has been deleted on the server.
        call<Unit, String>(Delete, "melmenia/${mod.user.melmeniaId}", mod.jwt, null)
        waitFor("Export PDF")
        compose.mainClock.autoAdvance = false // else the snackbar comes and goes within one idle wait
        click("Export PDF")
        // Each poll advances the clock by one frame so the snackbar can appear and be read before
        // it times out.
        compose.waitUntil(10_000) { compose.mainClock.advanceTimeByFrame(); rows().any { it.startsWith("PDF saved to Downloads:\n") } }
        // The snackbar puts the file name on the line after its label.
        val name = rows().first { it.startsWith("PDF saved") }.substringAfter("\n")
        // The MediaStore row for that name must be id 1, typed application/pdf and stored under
        // Download.
        resolver.query(DOWNLOADS, arrayOf("_id", "mime_type", "relative_path"), "_display_name = ?", arrayOf(name), null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf("1", "application/pdf", "Download"), (0..2).map(it::getString))
        }
        // The bytes come from PdfEngine, so the record is plain text: it must start with the PDF
        // header and contain the footer line and the Budget vote with its first option.
        assertTrue("$pdf", "$pdf".startsWith("%PDF") && "Made in Melmenia" in "$pdf" && "1. Budget\n   \u2718 Yes\n" in "$pdf")
    }
}
