/*
 * Shows the participant-recruiting screen: before recruiting it offers a start button and a hint,
 * and during recruiting it shows a QR code built from the model's data plus the remaining time.
 * Each branch and label is read from RecruitScreenModel values during composition, so what appears
 * follows whatever those values hold when the UI recomposes. The start button hands off to
 * SessionActionFunction with the recruit and session models, and the back arrow pops the Voyager
 * navigator. Any error message in the model is shown in a dialog over the content until it is
 * dismissed.
 */
package app.recruit

import app.resources.Strings
import app.voting.BigSubmitButton
import app.composables.ErrorDialog
import app.recruit.RecruitScreenModel
import org.jetbrains.compose.resources.stringResource
import app.session.SessionScreenModel
import app.theme.AppColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import io.github.alexzhirkevich.qrose.rememberQrCodePainter

@Composable
fun RecruitParticipantsScreen(screenModel: RecruitScreenModel, session: SessionScreenModel, navigator: Navigator) {
    // The Box exists so the error dialog, placed after the Column, sits on top of the screen
    // content instead of in the column flow.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().background(AppColors.background).padding(horizontal = 10.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Popping the navigator leaves this screen and returns to whichever screen sits
                // below it on the stack.
                IconButton(
                    onClick = { navigator.pop() },
                    modifier = Modifier.padding(start = 4.dp)
                ) {
                    // A null contentDescription gives the back icon no spoken label for
                    // accessibility services.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(Strings.recruitParticipantsTitle),
                    modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = AppColors.onBackground
                    )
                )
            }

            // The isRecruiting flag picks the whole lower layout, so flipping it swaps the start
            // button and hint for the QR code and countdown.
            if ( !screenModel.isRecruiting.value ) {
                // The fraction applies to the height still available in the column, so the button
                // sits well below the title row rather than directly under it.
                Spacer(Modifier.fillMaxHeight(0.4f))
                // The lambda builds the action with argument 0 and both models, then the trailing
                // parentheses invoke it at once, on each click.
                BigSubmitButton(
                    onClick = { SessionActionFunction(0, screenModel, session)() },
                    text = stringResource(Strings.startRecruiting),
                    enabled = screenModel.isButtonEnabled.value
                )
                Spacer(Modifier.fillMaxHeight(.05f))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(Strings.recruitHint),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = AppColors.onBackground,
                            fontSize = 16.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }

            } else {
                // The QR content is read from the model on each recomposition, so a new string
                // from the model yields a different code.
                val qrData: String = screenModel.qrCodeData.value
                // The empty configuration block keeps the library's default QR styling.
                val qrCodePainter = rememberQrCodePainter(qrData) {}

                Spacer(Modifier.fillMaxHeight(.15f))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(Strings.scanQrCode),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = AppColors.onBackground,
                            fontSize = 20.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                // The code fills 65 percent of the available size, and its description stays the
                // same whatever qrData contains.
                Image(
                    painter = qrCodePainter,
                    contentDescription = "QR code referring to the example.com website",
                    modifier = Modifier.fillMaxSize(0.65f)
                )
                // Remaining time of the recruiting window, in seconds
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // toInt drops any fractional part, so a remaining value of 12.9 would render
                    // as "12s" after the localized label.
                    Text(
                        text = stringResource(Strings.timeRemaining) + " ${ screenModel.remainingSeconds.value.toInt() }s",
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = AppColors.onBackground,
                            fontSize = 20.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // The dialog exists only while errorMessage is non-null, and its dismiss callback sets it
        // back to null, which removes the dialog on the next recomposition.
        screenModel.errorMessage.value?.let { errorMessage ->
            ErrorDialog(true, errorMessage, { screenModel.errorMessage.value = null })
        }
    }
}
