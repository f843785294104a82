/*
 * Draws the caller's string with a plain material Text and adds no style of its own.
 */
package app.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A dialog's title (kind 2) or text (kind 3) built by the caller.
 */
@Composable
fun TextLambda(descriptions: String, kind: Int) {
    Text(descriptions)
}
