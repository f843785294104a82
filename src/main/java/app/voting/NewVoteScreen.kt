/*
 * Shows the new-vote form by creating a vote-settings model through Koin, looking up the enclosing
 * navigator, and handing both to NewVoteForm along with a session model scoped to that navigator.
 */
package app.voting

import androidx.compose.runtime.Composable
import app.session.SessionScreenModel
import app.vote.VoteSettingsScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel

object NewVoteScreen : Screen {

    @Composable
    override fun Content() {

        val viewModel = koinScreenModel<VoteSettingsScreenModel>()
        // This throws when the screen is composed outside a Voyager Navigator, so the screen must
        // be pushed through one.
        val navigator = LocalNavigator.currentOrThrow
        // Shared across the navigator's screens rather than bound to this screen
        val sessionModel = navigator.rememberNavigatorScreenModel { SessionScreenModel() }


        NewVoteForm(viewModel, navigator, sessionModel)

    }
}
