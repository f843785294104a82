/*
 * Draws a right-aligned pair of buttons as one lazy-list item. The first button pops the
 * navigator. The second runs a ScreenSetupAction built from the constructor's view model, source,
 * session and navigator, plus a localized message. That second button shows a spinner while
 * viewModel.loading is true and otherwise a label chosen by source. The class keeps no state of
 * its own, so every recomposition reads the loading flag and the string resources again.
 */
package settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.melmenia.MelmeniaViewModel
import app.resources.Strings
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.stringResource
import queue.ui.ScreenSetupAction
import settings.model.SettingsSource
import app.theme.AppColors

class SettingsActionRow(
    private val navigator: Navigator,
    private val viewModel: MelmeniaViewModel,
    private val source: SettingsSource,
    private val session: SessionScreenModel,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Keyed on navigator so the same lambda instance survives recompositions, and a new
            // one is made only when a different navigator is passed in.
            val goBack: () -> Unit = remember(navigator) { { navigator.pop() } }
            Button(
                onClick = goBack,
                modifier = Modifier.padding(top = 22.dp, end = 10.dp).height(45.dp).width(120.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary,
                    contentColor = AppColors.secondary
                ),
            ) { Text(stringResource(Strings.cancel), fontSize = 20.sp) }

            val enterValidDurations = stringResource(Strings.enterValidDurations)
            // enterValidDurations is a key, so a changed text builds a new action rather than reusing
            // one made with the old text.
            val onClick = remember(viewModel, source, session, navigator, enterValidDurations) {
                // The result is called as onClick(), so ScreenSetupAction is used as an invocable
                // object rather than a plain lambda.
                ScreenSetupAction(viewModel, source, session, navigator, enterValidDurations)
            }

            Button(
                onClick = { onClick() },
                modifier = Modifier.padding(top = 22.dp, end = 16.dp).height(45.dp).width(160.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.secondary,
                    contentColor = AppColors.onSecondary
                ),
            ) {
                // While loading is true, a 30 dp spinner replaces the label. The onClick is still
                // attached, so a press during loading still runs the action.
                if (viewModel.loading.value) {
                    CircularProgressIndicator(modifier = Modifier.size(30.dp))
                } else {
                    // Only SettingsSource.GENERAL gets the apply label. Every other source value
                    // falls to the create label.
                    val text = if (source == SettingsSource.GENERAL) {
                        stringResource(Strings.applyLabel)
                    } else {
                        stringResource(Strings.createLabel)
                    }
                    Text(
                        text = text,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 20.sp,
                            color = AppColors.onSecondary
                        )
                    )
                }
            }
        }
    }
}
