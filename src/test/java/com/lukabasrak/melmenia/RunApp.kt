/*
 * Starts the app for manual inspection under Robolectric on a fixed 360x640 dp xhdpi screen. Run
 * reads the click, times and shot system properties through prop, optionally clicks a labelled
 * node several times, then prints every text in the semantics tree and renders the window into a
 * PNG. The Providers and compose rules and the Koin teardown are the same as in the tests, so the
 * app starts as it does there.
 */
package com.lukabasrak.melmenia

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts the app for a person, outside the normal suite (it matches no surefire include).
 *   mvn -q test -Dtest=RunApp [-Dclick="New session" -Dtimes=1] [-Dshot=/tmp/app.png] [-Dbackend.url=http://127.0.0.1:8080]
 * Starts MainActivity, clicks the node that shows the given text, prints what is on screen and
 * saves a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app: RuleChain = RuleChain.outerRule(Providers()).around(compose)

    @After
    fun stopApp() = stopKoin()

    @Test
    fun run() {
        compose.waitForIdle()
        val click = prop("click")
        // No click property means no clicks; with one, times defaults to 1, and a value that is
        // not a number makes toInt throw NumberFormatException.
        repeat(if (click == null) 0 else (prop("times") ?: "1").toInt()) {
            // The unmerged tree is searched, and a clickable node matches whether it carries the
            // text itself or through a child such as a button's label; [0] takes the first match
            // and fails if there is none.
            compose.onAllNodes(hasClickAction() and (hasText(click!!) or hasAnyDescendant(hasText(click))), useUnmergedTree = true)[0].performClick()
            compose.waitForIdle()
        }
        // The two matchers together match every node, so no text is left out.
        val texts = compose.onAllNodes(isRoot().not() or isRoot(), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
        println("ON SCREEN: $texts")
        // A relative path resolves against the working directory and is made absolute so the
        // printed location is exact.
        val shot = File(prop("shot") ?: "target/screenshots/app.png").absoluteFile
        // Creates the target folder on first use, as the output stream would otherwise fail on a
        // missing directory.
        shot.parentFile.mkdirs()
        val root = compose.activity.window.decorView
        // The bitmap takes the decor view's pixel size; at xhdpi the 360x640 dp screen is 720x1280
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: $shot (${bitmap.width}x${bitmap.height})")
    }

    /** -Dname=value from the mvn command line (surefire passes unset ones as empty strings) */
    private fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() && !it.startsWith("\${") }
}
