/*
 * Defines four singleton icon contents for queue buttons. Each one is a (Composer, Int) -> Unit,
 * so a caller can run it with an explicit composer. Each object holds one composable lambda and
 * forwards the composer and changed flags to it. Three of them draw SpeakingIcons.Vector at its
 * own size with no description. The remove icon draws a 35dp close icon that has a description.
 */
package queue.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.icons.SpeakingIcons

// Icon contents of the queue buttons that QueueItemLambdas wraps; once compiled, a composable
// lambda takes the composer and the changed flags as its two arguments.

// Warn button of the speaker window
object WarnButtonIcon : (Composer, Int) -> Unit {
    /**
     * The null description marks the icon as decorative for accessibility services.
     */
    private val content: @Composable () -> Unit = { QueueIconContent.icon(SpeakingIcons.Vector, null, 0) }

    /**
     * The cast exposes the lambda in its two-argument form, so it can be called with the given
     * composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

// Remove button of the speaker window
object RemoveSpeakerButtonIcon : (Composer, Int) -> Unit {
    /**
     * The description lets screen readers and UI tests find this button under the text "Remove
     * from queue".
     */
    private val content: @Composable () -> Unit = { QueueIconContent.icon(Icons.Outlined.Close, "Remove from queue", 35) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

// Warn button of the small speaker window
object SmallWarnButtonIcon : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { QueueIconContent.icon(SpeakingIcons.Vector, null, 0) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

// Timer button
object TimerButtonIcon : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { QueueIconContent.icon(SpeakingIcons.Vector, null, 0) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
