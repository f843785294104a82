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

import voting.VoteType

import platform.ContextHolder

import images.ImageLoader
import images.ResourceDefaults
import images.VotedOptionSerializer

import functions.NodeFactory

/**
 * Produces the value selected by [kind].
 */
class ResourceFactory(val kind: Int) : NodeFactory {
    /**
     * Kinds 0 to 11 each map to one value; any other kind returns an empty string rather than
     * throwing.
     */
    override fun invoke(): Any = when (kind) {
        // The first argument is the descriptor's serial name; the second supplies the constants in
        // declaration order.
        0 -> createSimpleEnumSerializer(
            "com.example.melmenia.functionalities.queue.domain.enums.SpeakingTypeEnum",
            SpeakingRequestType.values()
        )
        1 -> {
            println("PlatformContextProvider.getContext() called, context = " + ContextHolder.context)
            // Throws if no context was set; otherwise this branch yields Unit after starting the
            // activity.
            val context = ContextHolder.context
                ?: throw IllegalStateException("Context not initialized")
            context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.instagram.com/example_account/")
            ).apply {
                // Required when the stored context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        2 -> createSimpleEnumSerializer(
            "com.example.melmenia.functionalities.voting.domain.enums.VoteTypeEnum",
            VoteType.values()
        )
        3 -> ImageLoader.emptyImageBitmap.value
        // Kinds 4, 5 and 6 build a new object on every call.
        4 -> ImageBitmap(1, 1)
        5 -> ImageVector.Builder("emptyImageVector", 1.dp, 1.dp, 1f, 1f).build()
        6 -> BitmapPainter(ImageLoader.emptyImageBitmap.value)
        7 -> ImageLoader.emptyPainter.value
        8 -> ImageLoader.emptyImageVector.value
        9 -> VotedOptionSerializer
        10 -> ResourceDefaults
        11 -> {
            // Throws when no Android context is available, with the message pointing Preview users
            // to the configuration effect.
            val context = AndroidContextProvider.x
                ?: throw IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.")
            context.assets
        }
        else -> ""
    }
}
