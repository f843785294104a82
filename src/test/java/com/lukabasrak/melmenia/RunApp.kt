package com.lukabasrak.melmenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: starts the app for a person, outside the normal suite (it matches no surefire include).
 *   mvn -q test -Dtest=RunApp [-Dclick="New session" -Dtimes=1] [-Dshot=/tmp/app.png] [-Dqualifiers=w411dp-h891dp-xxhdpi]
 * Builds MainActivity with Robolectric.buildActivity(...).setup() (no Compose test rule), clicks
 * through Compose semantics, prints what is on screen and saves a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        prop("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        val click = prop("click")
        repeat(if (click == null) 0 else (prop("times") ?: "1").toInt()) {
            val node = nodes(root).firstOrNull { texts(it).contains(click) && it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?: nodes(root).firstOrNull { n -> texts(n).contains(click) }?.let { generateSequence(it) { p -> p.parent }.firstOrNull { p -> p.config.getOrNull(SemanticsActions.OnClick) != null } }
                ?: error("nothing clickable shows '$click'; on screen: ${nodes(root).flatMap(::texts)}")
            node.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        println("ON SCREEN: " + nodes(root).flatMap(::texts))
        val shot = File(prop("shot") ?: "target/screenshots/app.png").absoluteFile
        shot.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: $shot (${root.width}x${root.height})")
    }

    /** -Dname=value from the mvn command line (surefire passes unset ones as empty strings) */
    private fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() && !it.startsWith("\${") }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun composeRoots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    private fun nodes(root: View): List<SemanticsNode> = composeRoots(root).flatMap { r ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
}
