package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Res
import org.jetbrains.compose.resources.stringResource

/**
 * Button labels of the help and error dialogs, shared through MelmeniaComposableLambdas.
 */
object DialogLambdas {
    @JvmField
    val helpButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.close)) }

    // The three role buttons of the help dialog; their labels are the role names the pages are
    // chosen by.
    @JvmField
    val overflowMenuLambda: @Composable RowScope.() -> Unit = { Text("Moderator") }

    @JvmField
    val dialogTitleLambda: @Composable RowScope.() -> Unit = { Text("Orderly") }

    @JvmField
    val dialogBodyLambda: @Composable RowScope.() -> Unit = { Text("Participant") }

    @JvmField
    val errorDialogButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.close)) }
}
