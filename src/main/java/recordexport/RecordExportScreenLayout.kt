/*
 * Applies the scaffold padding to a full-size box, draws the falling-icons background first and
 * then the export content. Later Box children are drawn above earlier ones, so the background
 * stays behind the buttons.
 */
package recordexport

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.session.SessionScreenModel
import app.voting.FallingIconsBackground
import cafe.adriel.voyager.navigator.Navigator
import recordexport.viewmodel.RecordExportScreenModel

@Composable
internal fun RecordExportScreenLayout(padding: PaddingValues, screenModel: RecordExportScreenModel, navigator: Navigator, session : SessionScreenModel) {
    // Padding comes before fillMaxSize, so the box fills only the space left inside the scaffold
    // insets.
    Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.TopStart) {
        FallingIconsBackground()
        RecordExport(screenModel, navigator, session)
    }
}
