/*
 * Renders the username input bound to UsernameScreenModel. Each keystroke goes to updateUsername,
 * and the field shows whatever username value the model holds, so the model is the only source of
 * the text. The label and the supporting text both reuse the localized username hint, and all
 * colors come from AppColors.
 */
package app.retry

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.CustomTextFieldLabel
import app.resources.Strings
import org.jetbrains.compose.resources.stringResource
import app.theme.AppColors
import app.client.UsernameScreenModel
import queue.ui.QueueLambda

@Composable
fun CustomTextField(
    screenModel: UsernameScreenModel
) {
    val usernameHint = stringResource(Strings.usernameHint)

    val textFieldShape = RoundedCornerShape(12.dp)
    // The field keeps no local copy of the text. Typed characters appear only once updateUsername
    // changes what username.value returns on the next recomposition.
    val value = screenModel.username.value

    TextField(
        value = value,
        onValueChange = { newText -> screenModel.updateUsername(newText) },
        shape = textFieldShape,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, top = 30.dp),
        textStyle = MaterialTheme.typography.bodyLarge,
        label = {
            CustomTextFieldLabel(usernameHint)
        },
        supportingText = {
            QueueLambda(screenModel, usernameHint, 2)()
        },
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppColors.text,
            unfocusedTextColor = AppColors.hint,
            disabledTextColor = AppColors.hint.copy(alpha = 0.6f),
            focusedContainerColor = AppColors.accent,
            unfocusedContainerColor = AppColors.accent,
            disabledContainerColor = AppColors.accent,
            cursorColor = AppColors.text,
            selectionColors = TextSelectionColors(
                handleColor = AppColors.text,
                backgroundColor = AppColors.text.copy(alpha = 0.4f)
            ),
            focusedIndicatorColor = AppColors.text,
            unfocusedIndicatorColor = AppColors.background,
            disabledIndicatorColor = AppColors.accent.copy(alpha = 0.5f),
            focusedLabelColor = AppColors.text.copy(alpha = 0.7f),
            unfocusedLabelColor = AppColors.hint.copy(alpha = 0.7f),
        ),
        maxLines = 2,
        minLines = 2
    )
}
