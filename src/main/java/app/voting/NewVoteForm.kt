/*
 * Lays out the new-vote screen as a full-size Box with three parts: a fixed header row, a
 * scrolling column of inputs, and a bottom-aligned submit area. Every input composable gets the
 * same screenModel, so the form's state is read from and written to the model rather than held
 * here. On submit, the localized error texts are resolved during composition and handed to
 * createVote together with the session. After that, screenModel's isLoading, showErrorDialog and
 * errorDialogMessage states decide what the screen shows.
 */
package app.voting

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.ErrorDialog
import app.resources.Strings
import app.session.SessionScreenModel
import app.theme.AppColors
import app.vote.VoteSettingsScreenModel
import cafe.adriel.voyager.navigator.Navigator
import org.jetbrains.compose.resources.stringResource

/**
 * Form for a new vote. Input state and validation live in screenModel, and the session is passed
 * on when the vote is created.
 */
@Composable
fun NewVoteForm(screenModel: VoteSettingsScreenModel, navigator: Navigator?, session: SessionScreenModel) {
    // Because pointerInput below is keyed on Unit, its gesture block starts once and keeps the
    // focusManager captured on the first composition.
    val focusManager = LocalFocusManager.current

    // The submit button is a child of this Box rather than of the scrolling column, so it stays
    // pinned to the bottom while the form scrolls.
    Box(
        modifier = Modifier
            .fillMaxSize()
            // tapping outside an input field drops the keyboard focus
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the Box and paints the background. The header and the scroll area stack inside it
        // from top to bottom.
        Column(
            modifier = Modifier.background(AppColors.background)
                .fillMaxSize()
                .padding(horizontal = 10.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row: the back button first, then the title filling the rest of the row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When navigator is null, the back button does nothing.
                IconButton(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    onClick = { navigator?.pop() }
                ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                // fillMaxWidth lets the title take whatever width the back button leaves, so long
                // text wraps within that space.
                Text(
                    text = stringResource(Strings.newVoteTitle),
                    modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = AppColors.primary
                    )
                )


            }
            // The fraction applies to the height the column still has at this point. With 700dp
            // left, the gap is 35dp.
            Spacer(Modifier.fillMaxHeight(0.05f))
            // The 80 dp bottom padding leaves room so the last rows can scroll clear of the pinned
            // submit button.
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // TitleTextField, OptionWindow, VotingMethodSelector and DurationRow all receive
                // screenModel, so each reads and writes its own part of the form state there.
                TitleTextField(screenModel)
                 Spacer(Modifier.size(6.dp))
                // The extra 10dp of horizontal padding indents the options relative to the title
                // field.
                Column(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    OptionWindow( screenModel)
                }
                Spacer(Modifier.fillMaxHeight(0.2f))

                // SpaceBetween pushes the label to the start edge and the switch to the end edge.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Strings.abstainOptionLabel),
                        color = AppColors.primary,
                        style = MaterialTheme.typography.headlineMedium.copy(fontSize = 18.sp)
                    )

                    // Both the switch and its thumb icon read allowMultiple from screenModel, so
                    // the switch only shows a new state once setAddMultiple changes it.
                    Switch(checked = screenModel.allowMultiple.value,onCheckedChange = { screenModel.setAddMultiple(it) },

                        thumbContent =  {
                            Icon(
                                imageVector = if (screenModel.allowMultiple.value) Icons.Filled.Check else Icons.Filled.Close,
                                contentDescription = null,
                                tint = AppColors.background.copy(alpha = 0.5f)
                            )
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = AppColors.primary,
                            checkedTrackColor = AppColors.secondary,
                            checkedIconColor = AppColors.background,
                            uncheckedThumbColor = AppColors.secondary,
                            uncheckedTrackColor = AppColors.primary,
                            uncheckedBorderColor = Color.Transparent
                        )
                    )
                }
                // Placed after the switch row, so the method and duration inputs scroll together
                // with the rest of the form.
                VotingMethodSelector(screenModel)
                DurationRow(screenModel)
                // Shown whenever showErrorDialog is true, with the message held in the model.
                // clearError is passed as a bound reference to the same screenModel.
                ErrorDialog(screenModel.showErrorDialog.value,screenModel.errorDialogMessage.value,screenModel::clearError)
            }


        }
        // While isLoading is true, the spinner takes the place of the button, so a vote cannot be
        // submitted twice while one is in progress.
        Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp)) {
            // --- BOTTOM SUBMIT BUTTON (Sticky like back icon) ---
           if(screenModel.isLoading.value) CircularProgressIndicator(Modifier.size(30.dp), color = AppColors.primary)
            else {
               // stringResource is composable and cannot be called inside onClick, so every
               // message is resolved here and passed to createVote as plain text.
               val titleError = stringResource(Strings.titleError)
               val optionsError = stringResource(Strings.optionsError)
               val durationError = stringResource(Strings.durationError)
               val createError = stringResource(Strings.createError)
               val submitLabel = stringResource(Strings.startVote)
               // onClick captures the session and the five strings resolved in the latest
               // composition of this branch, so createVote always gets the current texts.
               BigSubmitButton(
                   onClick = { screenModel.createVote(session, titleError, optionsError, durationError, createError) },
                   text = submitLabel,
                   enabled = false
               )
           }

        }
    }
}
