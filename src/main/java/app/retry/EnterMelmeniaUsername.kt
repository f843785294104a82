/*
 * Lays out the username entry screen as stacked layers: a falling-icons backdrop, a tap-to-unfocus
 * surface, a top row with help and back buttons, a centered column with title, field, continue
 * button and error dialog, and finally an optional help dialog. Entry and validation state live in
 * UsernameScreenModel: CustomTextField writes to it, and the error dialog reads isErrorVisible and
 * errorMessage from it. The continue handler comes from MelmeniaUsernameSubmit, built from the
 * focus manager, the model, two localized error strings, the navigator and args. Only the help
 * dialog's visibility is held locally.
 */
package app.retry

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import app.arguments.MelmeniaUsernameArgs
import app.composables.ErrorDialog
import app.composables.HelpDialog
import app.resources.Res
import app.resources.Strings
import org.jetbrains.compose.resources.stringResource
import app.theme.AppColors
import app.client.UsernameScreenModel
import app.voting.FallingIconsBackground
import org.jetbrains.compose.resources.painterResource

@Composable
fun EnterMelmeniaUsername(
    screenModel: UsernameScreenModel,
    args: MelmeniaUsernameArgs
) {
    // Held with remember, so the help dialog stays open across recompositions, but the flag is
    // lost if the composition is recreated.
    var showHelpDialog by remember { mutableStateOf(false) }
    // currentOrThrow fails during composition if no Voyager Navigator is provided above this
    // composable.
    val navigator = LocalNavigator.currentOrThrow
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .background(AppColors.background)
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        FallingIconsBackground()
        // This empty full-size box sits above the falling icons and below the row and column. It
        // catches taps on blank space and clears focus, which also dismisses the keyboard.
        // indication = null suppresses the ripple. The buttons and field are stacked above it, so
        // they receive their own taps first.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {
                        focusManager.clearFocus()
                    }
                )
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 20.dp)
                .fillMaxWidth()
        ) {
            IconButton(
                onClick = { showHelpDialog = true },
                content = {
                    Icon(
                        painter = painterResource(Res.drawable.ic_question_mark),
                        contentDescription = stringResource(Strings.helpDescription),
                        tint = AppColors.text,
                        modifier = Modifier.size(35.dp)
                    )
                }
            )
            // replace swaps this screen for StartScreen instead of pushing, so the back stack does
            // not grow with each round trip.
            IconButton(
                onClick = { navigator.replace(StartScreen) },
                content = {
                    Icon(
                        painter = painterResource(Res.drawable.ic_back_arrow),
                        contentDescription = stringResource(Strings.backDescription),
                        tint = AppColors.text,
                        modifier = Modifier.size(25.dp)
                    )
                }
            )
        }
        // The column fills the whole box and is centered vertically, so it overlaps the top row.
        // Because it has no pointer handling of its own, taps on its empty area still reach the
        // row and the focus-clearing box.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(Strings.usernameTitle),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
                    .copy(color = AppColors.text, fontSize = 36.sp),
            )
            CustomTextField(screenModel)
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )

            // Both strings are resolved here because stringResource is composable and cannot be
            // called inside the click handler. The resolved text is passed into the submit handler
            // instead.
            val usernameRequired = stringResource(Strings.usernameRequired)
            val usernameInvalid = stringResource(Strings.usernameInvalid)

            // MelmeniaUsernameSubmit runs during composition and its return value becomes the
            // click handler. A new handler capturing the current navigator, strings and args is
            // therefore made on each recomposition.
            Button(
                onClick = MelmeniaUsernameSubmit(
                    focusManager,
                    screenModel,
                    usernameRequired,
                    usernameInvalid,
                    navigator,
                    args
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 56.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.accent,
                    contentColor = AppColors.text
                ),
                content = {
                    Text(text = stringResource(Strings.buttonContinue))
                }
            )
            // Reading these through by delegation subscribes this column to the model's state, so
            // a change to either value recomposes it and updates the dialog.
            val isErrorVisible by screenModel.isErrorVisible
            val errorMessage by screenModel.errorMessage
            // ErrorDialog is always composed, and show decides whether it appears. Dismissal goes
            // back to the model through dismissError rather than to local state.
            ErrorDialog(
                onDismiss = { screenModel.dismissError() },
                messages = errorMessage,
                show = isErrorVisible
            )
        }
        // Being last in the Box, the help dialog draws over every other layer. Closing it only
        // resets the local flag.
        if (showHelpDialog) {
            HelpDialog(
                onDismiss = { showHelpDialog = false }
            )
        }
    }
}
