/*
 * Renders one of several pieces of UI chosen by an integer id, casting the stored content to the
 * type that id expects. A caller builds an instance with an id and matching content, then invokes
 * it with the layout scope and composer. The id fixes the content cast and, for case 3, the scope
 * cast, so a mismatched pair throws ClassCastException during composition.
 */
package app.composables

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalDensity
import app.melmenia.MelmeniaViewModel
import app.session.SessionScreenModel
import app.voting.FallingIcon
import app.voting.FallingIconAnimation
import app.resources.Strings
import settings.ui.SpeakingTypeLength
import org.jetbrains.compose.resources.stringResource

class ComposeLambda(
    private val id: Int,
    val content: Any, // Must be cast
) {
    @Composable
    operator fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (id) {
            // is RowScope
            0 -> (content as ComposableLambda)(composer, 0)
            // is RowScope
            1 -> {
                // The label is chosen when this case is composed: moderators get the end label and
                // everyone else the leave label.
                val screenModel = content as SessionScreenModel
                Text(
                    stringResource(if (screenModel.isModerator()) Strings.endMelmenia else Strings.leaveMelmenia),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // is LazyItemScope
            2 -> SpeakingTypeLength(content as MelmeniaViewModel)
            // is BoxWithConstraintsScope
            3 -> {
                val density = LocalDensity.current
                // Height is converted to pixels through the density while width keeps its dp
                // value. For example, maxHeight 600.dp at density 2 gives 1200f, and maxWidth
                // 360.dp gives 360f.
                val height = with(density) { (scope as BoxWithConstraintsScope).maxHeight.toPx() }
                val width = (scope as BoxWithConstraintsScope).maxWidth.value
                // Each icon gets its own animation in list order, and an empty list draws nothing.
                for (icon in content as MutableList<FallingIcon>) {
                    FallingIconAnimation(icon, width, height)
                }
            }
            else -> Text(content as String)
        }
    }
}
