/*
 * Wraps seven pieces of Compose UI as a single function of a composer and changed flags, where
 * caseId chooses the branch and captured supplies the object that branch reads. Each branch casts
 * captured to the type it expects, so a caseId paired with the wrong object throws
 * ClassCastException when drawn. Cases 0 to 5 are matched explicitly, and any other caseId draws
 * the snackbar host. invoke only forwards its two arguments to the content lambda.
 */
package queue.ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import app.composables.StateSetterAction
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.navigation.BottomNavItem
import app.recruit.NavigationAction
import app.resources.Strings
import app.theme.AppColors
import app.vote.VoteSettingsScreenModel
import app.voting.ModeratorIcons
import app.voting.VotingIcons
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.stringResource

// Composable content shared by several screens; caseId picks which one is drawn.

class ContentLambda(private val captured: Any, private val caseId: Int) : (Composer, Int) -> Unit {
    /**
     * Built once per instance, so every invoke of the same ContentLambda runs this same lambda
     * with the same captured object and caseId.
     */
    private val content: @Composable () -> Unit = {
        when (caseId) {
            // ModeratorQueue action button
            0 -> {
                val model = captured as SpeakingRequestScreenModel
                // Keyed on the model, so one callback is kept across recompositions and a new one
                // is made only when a different model arrives.
                val onClick = remember(model) { DialogCallbacks(model, 3) }
                TextButton(onClick = onClick, content = QueueRowLambdas.cancelText)
            }
            // ParticipantQueue icon button
            1 -> {
                val model = captured as SpeakingViewModel
                val onClick = remember(model) { QueueActionLambda(model, 2) }
                // The icon content is called directly with the current composer and 0 as its
                // changed flags.
                IconButton(onClick = onClick, content = { QueueItemLambdas.removeFromQueueIcon(currentComposer, 0) })
            }
            // ParticipantVoteList icon button
            2 -> {
                // With no key, the action is created once and kept for as long as this call stays
                // in the composition.
                val onClick = remember { StateSetterAction(11, captured as MutableState<*>) }
                IconButton(onClick = onClick, content = VotingIcons.icon)
            }
            // VotingScreenModerator icon button
            3 -> {
                val navigator = captured as Navigator
                // Keyed on the navigator, so the action is rebuilt only when the navigator
                // instance changes.
                val onClick = remember(navigator) { NavigationAction(navigator, 20) }
                IconButton(onClick = onClick, content = ModeratorIcons.icon)
            }
            // TitleTextField supporting text
            4 -> if ((captured as VoteSettingsScreenModel).titleAtLimit.value) {
                // This text appears only while titleAtLimit is true; otherwise the branch emits
                // nothing.
                val supportingText = stringResource(Strings.titleSupportingText)
                // copy keeps bodyLarge's other settings but replaces its color with the muted
                // color at 0.7 alpha and its size with 12sp.
                Text(text = supportingText, style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.muted.copy(alpha = 0.7f), fontSize = 12.sp))
            }
            // VoyagerBottomNavigation item label
            5 -> {
                val label = (captured as BottomNavItem).label
                // The explicit color and fontSize here override the ones in the bodyLarge style.
                Text(text = label, color = AppColors.muted, fontSize = 14.sp, style = MaterialTheme.typography.bodyLarge)
            }
            // RecordExportScreen snackbar host
            else -> SnackbarHost(hostState = captured as SnackbarHostState)
        }
    }

    // Once compiled, a composable lambda takes the composer and the changed flags as its two arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
