/*
 * Picks a button text by kind: 1 to 3 give fixed English role names, and every other kind, 0 and 4
 * included, gives the localized close string.
 */
package app.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import org.jetbrains.compose.resources.stringResource

/**
 * The label DialogLambdas of this kind shows.
 */
@Composable
fun DialogLabel(kind: Int) {
    when (kind) {
        1 -> Text("Moderator")
        2 -> Text("Orderly")
        3 -> Text("Participant")
        else -> Text(stringResource(Res.string.close))
    }
}
