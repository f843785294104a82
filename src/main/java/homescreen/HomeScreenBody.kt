/*
 * Builds the home screen body as a class that holds the snackbar host and both screen models, and
 * is invoked with the padding to apply. During composition it reads the session's user and
 * melmenia and draws, in order: a welcome line, a participant count with a button, the moderator's
 * own row, and then either a scrolling user list with a scroll hint or an empty message.
 * moderatorModel's state fields control whether the dialogs show. Click handlers are action
 * objects remembered per model, so recomposition does not replace them.
 */
package homescreen

import app.composables.ComposeLambda
import app.composables.ErrorDialog
import app.composables.HelpDialog
import app.composables.ScrollDownIndicator
import app.moderation.ModeratorScreenModel
import app.recruit.SessionContentLambda
import app.resources.Strings
import melmenia.model.UserRole
import app.session.SessionScreenModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import app.theme.AppColors

/**
 * The dependencies are fixed fields, so every invoke works with the same snackbar host and models,
 * and only the padding changes from call to call.
 */
class HomeScreenBody(
    private val snackbarHostState: SnackbarHostState,
    private val moderatorModel: ModeratorScreenModel,
    private val sessionModel: SessionScreenModel,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The given padding is applied first, then a further 12dp on every side.
        val modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 12.dp, vertical = 12.dp)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Resolved before the Text, so the welcome word and the username are joined into
                // one string with a single space between them.
                val text = stringResource(Strings.welcome)
                // A null user throws here, under the same precondition as the melmenia below.
                Text(
                    text = "$text ${sessionModel.getUser()!!.username}",
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = AppColors.headline
                    ),
                )
            }
            // The fraction applies to the height left in the column, so the gap scales with the
            // screen. With 800dp left it is about 9.6dp.
            Spacer(Modifier.fillMaxHeight(0.012f))
            // SpaceBetween places the count at the start and the button at the far end.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Throws if no melmenia is set, so this screen must only be composed once the
                // session holds both a user and a melmenia.
                val melmenia = sessionModel.getMelmenia()!!
                val orderlies = melmenia.users.filter { it.role == UserRole.ORDERLY }.size
                val participants = melmenia.users.filter { it.role == UserRole.PARTICIPANT }.size
                // Only orderlies and participants are counted, plus a fixed 1. Users with any
                // other role add nothing. With 3 participants and 2 orderlies, the text starts
                // with "6".
                val text = "${participants + orderlies + 1} ${stringResource(Strings.participants)}"
                Text(
                    text,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontSize = 20.sp
                    )
                )
                // Remembered per model, so recomposition reuses one handler instead of creating a
                // new click callback each time.
                Button(
                    onClick = remember(moderatorModel) { HomeDialogStateAction(moderatorModel, 4) },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.buttonContainer,
                        contentColor = AppColors.buttonContent,
                    ),
                ) {
                    // ComposeLambda is called directly with the Button's own RowScope and the
                    // current composer, so its content is drawn inside this button.
                    ComposeLambda(1, sessionModel)(this, currentComposer, 0)
                }
            }
            // Twice the earlier fraction. With 800dp left, the gap is about 19dp.
            Spacer(Modifier.fillMaxHeight(0.024f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Literal text rather than a string resource, so this heading reads the same in
                // every language.
                Text("Moderator", style = MaterialTheme.typography.headlineMedium,)
            }
            Spacer(Modifier.fillMaxHeight(0.012f))
            // Read again here because the earlier melmenia value exists only inside the previous
            // Row's lambda. It throws in the same way if the value is null.
            val sessionMelmenia = sessionModel.getMelmenia()!!

            // Remembered once, so UserItem receives the same no-op instances on every
            // recomposition.
            val ignoreRoleChange: () -> Unit = remember { {} }
            val ignoreKick: () -> Unit = remember { {} }
            val moderator = sessionMelmenia.trueModerator
            // The moderator's row uses the same UserItem as the list rows, so it gets the same
            // layout and the same click rules.
            HomeComposables.UserItem(
                user = moderator,
                onRoleChange = ignoreRoleChange,
                onKick = ignoreKick,
                snackbarHost = snackbarHostState,
                viewModel = moderatorModel,
                session = sessionModel,
            )
            Spacer(Modifier.height(24.dp))
            // Remembered so the scroll position survives recomposition. Both the LazyColumn and
            // the bottom check below share this state.
            val listState = rememberLazyListState()
            // Not keyed, because listState is remembered at this same position and the derived
            // state always reads it.
            val isAtBottom = remember {
                derivedStateOf {
                    val layoutInfo = listState.layoutInfo
                    val totalItems = layoutInfo.totalItemsCount
                    // True for an empty list as well as when the last item is visible. With 10
                    // items it becomes true once index 9 is on screen. derivedStateOf recomposes
                    // readers only when this boolean changes, not on every scroll frame.
                    totalItems == 0 || layoutInfo.visibleItemsInfo.lastOrNull()?.index == totalItems - 1
                }
            }

            // Read once more in this scope. Its users decide which of the two branches below runs.
            val melmenia = sessionModel.getMelmenia()!!
            val allUsers = melmenia.users
            // The list is shown only when there is at least one orderly or participant
            val users = when (allUsers.any { it.role == UserRole.ORDERLY || it.role == UserRole.PARTICIPANT }) {
                // When at least one such user exists, the whole list passes through, moderators
                // included. For example, one participant plus one moderator keeps both entries.
                // The check only decides between empty and full.
                true -> allUsers

                else -> emptyList()
            }
            // The LazyColumn gets its items from SessionContentLambda, not from users. users only
            // selects which branch runs.
            if (users.isNotEmpty()) {
                // The Box lets the indicator overlay the bottom of the list instead of taking a
                // row of its own.
                Box(modifier = Modifier.fillMaxSize()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        content = remember(sessionModel, moderatorModel) {
                            // Keyed on both models so the list content is rebuilt only when one of
                            // them is replaced. snackbarHostState is fixed for this instance.
                            { SessionContentLambda(snackbarHostState, moderatorModel, sessionModel)(this) }
                        }
                    )
                    // Reading isAtBottom.value here subscribes this scope, so the indicator
                    // appears or disappears only when the derived flag flips.
                    if (!isAtBottom.value) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 16.dp)
                        ) {
                            ScrollDownIndicator(40)
                        }
                    }
                }
            } else {
                // The full-size Box keeps the message in the area the list would otherwise fill.
                Box(modifier = Modifier.fillMaxSize()) {
                    NoParticipantsMessage()
                }
            }
        }
        // Both dialogs sit outside the Column, so they overlay the whole content, and both can
        // show at once.
        if (moderatorModel.showHelpDialog.value) {
            // Remembered per model, so HelpDialog receives the same action instance across
            // recompositions.
            HelpDialog(remember(moderatorModel) { HomeDialogStateAction(moderatorModel, 5) })
        }

        // A non-null errorMessage both shows the dialog and supplies its text, which is why the
        // flag passed in is always true.
        moderatorModel.errorMessage.value?.let {
            ErrorDialog(true, it, remember(moderatorModel) { HomeDialogStateAction(moderatorModel, 6) })
        }
    }
}
