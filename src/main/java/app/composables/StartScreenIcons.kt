/*
 * Three slot contents for the start screen: a help icon sized 35 dp and tinted with onPrimary, the
 * footer icon delegated to InstagramIconLambda, and the hint drawn as plain Text.
 */
package app.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.HelpIcons
import app.retry.InstagramIconLambda
import app.theme.AppColors

/**
 * The start screen's help icon.
 */
@Composable
fun ButtonIconContent() {
    Icon(HelpIcons.help, contentDescription = "Help", modifier = Modifier.size(35.dp), tint = AppColors.onPrimary)
}

/**
 * The start screen's footer icon.
 */
@Composable
fun LabelIconContent() {
    InstagramIconLambda()
}

/**
 * The username field's label.
 */
@Composable
fun CustomTextFieldLabel(hint: String) {
    Text(hint)
}
