/*
 * Shows the record export screen. A back press pops the navigator, and a Koin-provided export
 * model supplies a message state that is shown as a snackbar. The Scaffold hands its padding, that
 * model, the navigator and a navigator-scoped session model to RecordExportScreenLayout.
 */
package recordexport

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler

import app.session.SessionScreenModel
import app.theme.AppColors
import recordexport.viewmodel.RecordExportScreenModel

import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

object RecordExportScreen : Screen {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {
        val nav = LocalNavigator.currentOrThrow
        // A back press removes this screen from the navigator's stack.
        BackHandler { nav.pop() }

        val recordExportScreenModel = koinScreenModel<RecordExportScreenModel>()
        // Shared with the other screens of this navigator
        val sessionScreenModel = nav.rememberNavigatorScreenModel { SessionScreenModel() }
        val snackbarHostState = remember { SnackbarHostState() }
        val message = recordExportScreenModel.message.value
        // Keyed on the message text, so the effect restarts only when the text changes. Setting
        // the same string again shows no second snackbar, and null shows nothing.
        LaunchedEffect(message) {
            message?.let { snackbarHostState.showSnackbar(it) }
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            containerColor = AppColors.background,
            content = { RecordExportScreenLayout(it, recordExportScreenModel, nav, sessionScreenModel) },
        )
    }
}
