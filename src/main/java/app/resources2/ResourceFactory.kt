/*
 * Builds one of several values on demand, chosen by an integer kind: a serializer for one of two
 * enums, or, as a side effect, opening a web page through the application context. The file-level
 * suppression lets it call a serializer helper from an internal library package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resources2

import android.content.Intent
import android.net.Uri

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import kotlinx.serialization.internal.createSimpleEnumSerializer

import org.jetbrains.compose.resources.AndroidContextProvider

import melmenia.dto.VoteType

import app.platform.PlatformContextProvider


/**
 * Produces the value selected by [kind].
 */
class ResourceFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 0 yields a serializer keyed by the given serial name over all SpeakingRequestType
        // constants.
        0 -> createSimpleEnumSerializer(
            "com.example.melmenia.functionalities.queue.domain.enums.SpeakingTypeEnum",
            SpeakingRequestType.values()
        )
        1 -> {
            println("PlatformContextProvider.getContext() called, context = " + PlatformContextProvider.appContext)
            // Throws if the context has not been set before this kind is requested, so setup must
            // come first.
            val context = PlatformContextProvider.appContext
                ?: throw IllegalStateException("Context not initialized")
            // Kind 1 returns Unit; its only effect is launching the view intent.
            context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.instagram.com/example_account/")
            ).apply {
                // Starting an activity from a non-activity context requires a new task, so this
                // flag is needed.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        2 -> createSimpleEnumSerializer(
            "com.example.melmenia.functionalities.voting.domain.enums.VoteTypeEnum",
            VoteType.values()
        )
        else -> ""
    }
}
