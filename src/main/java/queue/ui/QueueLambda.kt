/*
 * Renders one of three small Compose fragments, chosen by an integer branch, after casting the
 * shared model and extra argument to the types that branch needs. Click handlers are wrapped in
 * remember and keyed on the objects they capture, so each handler instance is reused across
 * recompositions until those objects change.
 */
package queue.ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.recruit.NavigationAction
import app.recruit.SessionActionFunction
import app.session.SessionScreenModel
import app.theme.AppColors
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.navigator.Navigator
import app.client.UsernameScreenModel

/**
 * branch 0 gives two icon buttons, 1 gives a text button, and any other value gives the username
 * length error; model and extra must have the types the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
class QueueLambda(
    private val model: ScreenModel,
    private val extra: Any?,
    private val branch: Int,
) {
    @Composable
    operator fun invoke() {
        when (branch) {
            0 -> {
                    IconButton(
                        onClick = remember(model as SpeakingRequestScreenModel) { ModeratorSelectAction(model, 2) },
                        content = { QueueScreenLambdas.deleteIcon(currentComposer, 0) },
                    )
                    IconButton(
                        onClick = remember(extra as Navigator) { NavigationAction(extra, 8) },
                        content = { QueueScreenLambdas.settingsIcon(currentComposer, 0) },
                    )
                }
            1 -> {
                    val viewModel = model as SpeakingViewModel
                    val session = extra as SessionScreenModel
                    // The invoke of the remembered function object is passed as the click
                    // callback, and that object is rebuilt only when viewModel or session changes.
                    TextButton(
                        onClick = remember(viewModel, session) { SessionActionFunction(3, viewModel, session) }::invoke,
                        content = QueueRowLambdas.yesText,
                    )
                }
            else -> {
                    // Nothing is shown while isError is false; extra supplies the text placed
                    // before the fixed 25-character message.
                    if ((model as UsernameScreenModel).isError.value) {
                        val errorText = "${extra as String} can't be more than 25 characters long"
                        Text(
                            text = errorText,
                            style =
                                MaterialTheme.typography.bodyLarge.copy(
                                    color = AppColors.error.copy(alpha = 0.7f),
                                    fontSize = 12.sp,
                                ),
                        )
                    }
                }
        }
    }
}
