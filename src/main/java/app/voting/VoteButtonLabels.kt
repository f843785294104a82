/*
 * Two composables that each draw one localized button label as plain Text, for a caller's button
 * content slot.
 */
package app.voting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import org.jetbrains.compose.resources.stringResource

@Composable
fun voteButtonLabel() {
    Text(text = stringResource(Res.string.submit_vote))
}

@Composable
fun abstainButtonLabel() {
    Text(text = stringResource(Res.string.abstain))
}
