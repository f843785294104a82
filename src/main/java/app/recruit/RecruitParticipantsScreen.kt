/*
 * Voyager screen object whose content gets the recruit model from Koin, starts its countdown timer
 * once, and creates a session model held by the navigator. It then passes both models and the
 * navigator to the screen composable.
 */
package app.recruit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.recruit.RecruitScreenModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel

object RecruitParticipantsScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val screenModel = koinScreenModel<RecruitScreenModel>()
        // Keyed on Unit, so the timer starts once when this content enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            screenModel.startCountdownTimer()
        }
        val sessionScreenModel = navigator.rememberNavigatorScreenModel {
            SessionScreenModel()
        }
        RecruitParticipantsScreen(
            screenModel = screenModel,
            session = sessionScreenModel,
            navigator = navigator
        )
    }
}
