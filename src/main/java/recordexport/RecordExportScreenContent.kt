/*
 * Lays out the record export screen as a centered column holding a title, an export button and a
 * navigation button, separated by fixed spacers. Each button's click handler is an invokable
 * object built from the passed-in models and remembered across recompositions. The screen model is
 * used here only as an input to the export action.
 */
package recordexport

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.recruit.NavigationAction
import app.recruit.SessionActionFunction
import app.resources.Strings
import app.session.SessionScreenModel
import app.theme.AppColors
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.stringResource
import recordexport.viewmodel.RecordExportScreenModel

@Composable
internal fun RecordExport(screenModel: RecordExportScreenModel, navigator: Navigator, session : SessionScreenModel) {

    // The full-size Box with centered content places the column in the middle of the screen, both
    // vertically and horizontally.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(Strings.recordExportTitle),
                style = MaterialTheme.typography.headlineMedium.copy(color = AppColors.textColor),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(40.dp))
            // The export action is keyed on both the session and the screen model, so it is
            // rebuilt only when one of them changes. Otherwise every recomposition would create a
            // new action object.
            val exportRecord = remember(session, screenModel) {
                SessionActionFunction(session, screenModel)
            }
            // The click calls the remembered object as a function, so SessionActionFunction must
            // define invoke().
            Button(
                onClick = { exportRecord() },
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonColor)
            ) { ExportButtonLabel() }

            Spacer(Modifier.height(16.dp))
            // The navigation action is keyed only on the navigator. It keeps the same instance
            // until a different navigator is passed in.
            val navigate = remember(navigator) {
                NavigationAction(navigator, 21)
            }

            Button(
                onClick = { navigate() },
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonColor)
            ) { NavigationButtonLabel() }

        }
    }
}
