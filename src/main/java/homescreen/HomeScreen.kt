package homescreen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.composables.TextLambda
import app.moderation.ModeratorScreenModel
import app.resources.Strings
import org.jetbrains.compose.resources.stringResource
import app.session.SessionScreenModel
import app.theme.AppColors
import cafe.adriel.voyager.navigator.Navigator

/**
 * Draws the scaffold plus up to three dialogs, each gated by its own screen-model flag. If more
 * than one flag is set at once, the dialogs stack.
 */
@Composable
fun Home(
    screenModel: ModeratorScreenModel,
    navigator: Navigator,
    session: SessionScreenModel,
) {
    // Remembered so the same snackbar host, and any snackbar it is showing, survives
    // recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            VotedOptionSerializer(
                screenModel = screenModel,
                navigator = navigator,
                session = session,
                kind = 0,
            )
        },
        snackbarHost = {
            SnackbarContent(
                snackbarHostState = snackbarHostState,
            )
        },
        floatingActionButton = {
            HomeScreenContent(
                viewModel = session,
                navigator = navigator,
            )()
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = AppColors.background,
        content = {
            HomeScreenContent2(
                snackbarHostState = snackbarHostState,
                moderatorModel = screenModel,
                sessionModel = session,
            )(it)
        },
    )

    // Shown while showDialog is true. HomeAction clears it once the end or leave action has been
    // launched.
    if (screenModel.showDialog.value) {
        Box(
            contentAlignment = Alignment.Center,
            content = {
                val onDismiss = remember(screenModel) {
                    // Keyed on screenModel, so the dismiss handler is rebuilt only when a
                    // different model is passed in.
                    HomeDialogStateAction(screenModel, 0)
                }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = {
                        VotedOptionSerializer(
                            screenModel = screenModel,
                            navigator = navigator,
                            session = session,
                            kind = 1,
                        )
                    },
                    dismissButton = {
                        HomeScreenButtonContent(
                            screenModel,
                            0,
                        ).invoke(currentComposer, 0)
                    },
                    title = {
                        ScrollPositionLambda(
                            session = session,
                            kind = 0,
                        )
                    },
                    text = {
                        ScrollPositionLambda(
                            session = session,
                            kind = 1,
                        )
                    },
                    containerColor = AppColors.dialogContainer,
                )
            },
        )
    }
    // Shown while showKickDialog is true. The kickTarget must stay non-null the whole time, because the
    // title and text read it with !! and throw otherwise. With a kickUserTitle of "Kick" and
    // username "user1", the title reads "Kick user1".
    if (screenModel.showKickDialog.value) {
        Box(
            contentAlignment = Alignment.Center,
            content = {
                val text1 = stringResource(Strings.kickUserTitle)
                val user = screenModel.kickTarget.value!!
                val text2 = "$text1 ${user.username}"
                val text4 = stringResource(Strings.kickUserTextStart)
                val user2 = screenModel.kickTarget.value!!

                val text6 = stringResource(Strings.kickUserTextEnd)
                val text7 = "$text4 ${user2.username} $text6"

                val onDismiss = remember(screenModel) {
                    // Kind 1 pairs this handler with the kick dialog, just as kind 0 does for the
                    // first dialog.
                    HomeDialogStateAction(screenModel, 1)
                }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = {
                        HomeScreenDialogContent(
                            screenModel,
                            session,
                            0,
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        HomeScreenButtonContent(
                            screenModel,
                            1,
                        ).invoke(currentComposer, 0)
                    },
                    title = {
                        TextLambda(
                            descriptions = text2,
                            kind = 2,
                        )
                    },
                    text = {
                        TextLambda(
                            descriptions = text7,
                            kind = 3,
                        )
                    },
                    containerColor = AppColors.dialogContainer,
                )
            },
        )
    }
    // Shown while showRoleDialog is true. getUser() must return non-null on each of its four reads here,
    // or the !! throws mid-composition. Both the plain and the Alt wordings are built on every
    // pass. They go to UserDtoSerializer as title/description pairs: the two titles together, then
    // the two texts together.
    if (screenModel.showRoleDialog.value) {
        Box(
            contentAlignment = Alignment.Center,
            content = {
                val text1 = stringResource(Strings.roleChangeTitle)
                val user1 = screenModel.user.value!!
                val text2 = "$text1 ${user1.username}"

                val text4 = stringResource(Strings.roleChangeTitleAlt)
                val user2 = screenModel.user.value!!

                val text6 = "$text4 ${user2.username}"

                val text7 = stringResource(Strings.roleChangeTextStart)
                val user3 = screenModel.user.value!!

                val text9 = stringResource(Strings.roleChangeTextEnd)

                val text10 = "$text7 ${user3.username} $text9"

                val text11 = stringResource(Strings.roleChangeTextAltStart)

                val user4 = screenModel.user.value!!

                val text13 = stringResource(Strings.roleChangeTextAltEnd)

                val text14 = "$text11 ${user4.username} $text13"

                val onDismiss = remember(screenModel) {
                    // Same keyed remember as the other dialogs, so the handler is not recreated on
                    // each recomposition.
                    HomeDialogStateAction(screenModel, 2)
                }

                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = {
                        HomeScreenDialogContent(
                            screenModel,
                            session,
                            1,
                        ).invoke(currentComposer, 0)
                    },
                    dismissButton = {
                        HomeScreenButtonContent(
                            screenModel,
                            2,
                        ).invoke(currentComposer, 0)
                    },
                    title = {
                        UserDtoSerializer(
                            screenModel = screenModel,
                            title = text2,
                            description = text6,
                            kind = 0,
                        )
                    },
                    text = {
                        UserDtoSerializer(
                            screenModel = screenModel,
                            title = text10,
                            description = text14,
                            kind = 1,
                        )
                    },
                    containerColor = AppColors.dialogContainer,
                )
            },
        )
    }
}
