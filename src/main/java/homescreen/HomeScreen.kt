/*
 * Renders the home screen and up to three modal dialogs from state held in ModeratorScreenModel
 * and SessionScreenModel. Home lays out a Scaffold with a top bar, a snackbar host, an
 * end-positioned recruit button and the body. It then checks showDialog, showKickDialog and
 * showRoleDialog in turn and composes an AlertDialog for each flag that reads true. Each dialog
 * gets a remembered dismiss action and confirm and dismiss buttons from shared helpers picked by
 * an index. Its wording comes from string resources joined with the target user's name.
 */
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
 * The three dialog checks are separate if blocks after the Scaffold, not an else chain, so when
 * more than one flag is true at once each matching dialog is composed. Apart from the remembered
 * snackbar state, Home keeps nothing of its own and redraws from the two models and the navigator.
 */
@Composable
fun Home(
    screenModel: ModeratorScreenModel,
    navigator: Navigator,
    session: SessionScreenModel,
) {
    // Remembered so one SnackbarHostState lives across recompositions; the same instance goes to
    // both SnackbarContent and HomeScreenBody, which is how those two share snackbar state.
    val snackbarHostState = remember { SnackbarHostState() }
    // RecruitButton and HomeScreenBody are built and then invoked on the spot, and the body
    // receives the Scaffold's inner padding as it. HomeTopBarOrConfirmButton is used here with
    // kind 0 and again as the end-or-leave dialog's confirm button with kind 1.
    Scaffold(
        topBar = {
            HomeTopBarOrConfirmButton(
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
            RecruitButton(
                viewModel = session,
                navigator = navigator,
            )()
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = AppColors.background,
        content = {
            HomeScreenBody(
                snackbarHostState = snackbarHostState,
                moderatorModel = screenModel,
                sessionModel = session,
            )(it)
        },
    )

    // The end-or-leave dialog takes both its title and its text from EndOrLeaveDialogText over the
    // session, with kind 0 for the title and kind 1 for the body.
    if (screenModel.showDialog.value) {
        Box(
            contentAlignment = Alignment.Center,
            content = {
                val onDismiss = remember(screenModel) {
                    // Keyed on screenModel, so the same dismiss action is reused across
                    // recompositions and rebuilt only when a different model is passed in. The 0
                    // here matches the 0 passed to HomeScreenButtonContent below, and the kick and
                    // role dialogs use 1 and 2 for both in the same way.
                    HomeDialogStateAction(screenModel, 0)
                }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = {
                        HomeTopBarOrConfirmButton(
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
                        EndOrLeaveDialogText(
                            session = session,
                            kind = 0,
                        )
                    },
                    text = {
                        EndOrLeaveDialogText(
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
        // The strings are resolved through stringResource on each composition. With a
        // kickUserTextStart of "Remove", username "user1" and kickUserTextEnd of "from the group",
        // kickText becomes "Remove user1 from the group", each part joined by a single space. The
        // confirm button uses HomeScreenDialogContent index 0, while the role dialog uses 1.
        Box(
            contentAlignment = Alignment.Center,
            content = {
                val kickTitleStart = stringResource(Strings.kickUserTitle)
                val user = screenModel.kickTarget.value!!
                val kickTitle = "$kickTitleStart ${user.username}"
                val kickTextStart = stringResource(Strings.kickUserTextStart)
                val kickTextUser = screenModel.kickTarget.value!!

                val kickTextEnd = stringResource(Strings.kickUserTextEnd)
                val kickText = "$kickTextStart ${kickTextUser.username} $kickTextEnd"

                val onDismiss = remember(screenModel) {
                    // Index 1 pairs this dismiss action with the kick dialog's dismiss button,
                    // HomeScreenButtonContent(screenModel, 1).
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
                            descriptions = kickTitle,
                            kind = 2,
                        )
                    },
                    text = {
                        TextLambda(
                            descriptions = kickText,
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
    // pass. They go to RoleDialogText as promote/demote pairs: the two titles together, then
    // the two texts together.
    if (screenModel.showRoleDialog.value) {
        // With a roleChangeTitle of "Promote" and username "user1", promoteTitle is "Promote
        // user1"; the Alt resources fill demoteTitle and demoteText the same way. RoleDialogText
        // gets screenModel along with each pair, kind 0 for the title and kind 1 for the text.
        Box(
            contentAlignment = Alignment.Center,
            content = {
                val promoteTitleStart = stringResource(Strings.roleChangeTitle)
                val promoteTitleUser = screenModel.user.value!!
                val promoteTitle = "$promoteTitleStart ${promoteTitleUser.username}"

                val demoteTitleStart = stringResource(Strings.roleChangeTitleAlt)
                val demoteTitleUser = screenModel.user.value!!

                val demoteTitle = "$demoteTitleStart ${demoteTitleUser.username}"

                val promoteTextStart = stringResource(Strings.roleChangeTextStart)
                val promoteTextUser = screenModel.user.value!!

                val promoteTextEnd = stringResource(Strings.roleChangeTextEnd)

                val promoteText = "$promoteTextStart ${promoteTextUser.username} $promoteTextEnd"

                val demoteTextStart = stringResource(Strings.roleChangeTextAltStart)

                val demoteTextUser = screenModel.user.value!!

                val demoteTextEnd = stringResource(Strings.roleChangeTextAltEnd)

                val demoteText = "$demoteTextStart ${demoteTextUser.username} $demoteTextEnd"

                val onDismiss = remember(screenModel) {
                    // Index 2 pairs this dismiss action with the role dialog's dismiss button,
                    // HomeScreenButtonContent(screenModel, 2).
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
                        RoleDialogText(
                            screenModel = screenModel,
                            promoteWording = promoteTitle,
                            demoteWording = demoteTitle,
                            kind = 0,
                        )
                    },
                    text = {
                        RoleDialogText(
                            screenModel = screenModel,
                            promoteWording = promoteText,
                            demoteWording = demoteText,
                            kind = 1,
                        )
                    },
                    containerColor = AppColors.dialogContainer,
                )
            },
        )
    }
}
