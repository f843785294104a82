/*
 * A single icon helper that the queue's button icon objects call, so every such icon shares one
 * tint and one sizing rule.
 */
package queue.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * The Icon call of the compiled icon lambdas (DeleteIcon, SettingsIcon, HelpIcon,
 * RemoveFromQueueIcon) in a form Java can call: the app's icon tint, size in dp (0 keeps the
 * icon's own size).
 */
object QueueIconContent {
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, size: Int) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (size > 0) Modifier.size(size.dp) else Modifier,
            tint = AppColors.iconTint
        )
    }
}
