/*
 * Draws one row of the message-type priority list inside a caller's ColumnScope, through the
 * ColumnScopeContent contract. During composition it reads the item's label resource and icon, and
 * it asks the view model for the ordering flag once for the label style and once for each icon
 * tint. The drag-handle graphic lives in the shared IconCache. The first composition that finds it
 * empty builds and stores it, and every later row and recomposition reuses that instance.
 */
package settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.IconCache
import settings.items.MessageTypeItem
import app.melmenia.MelmeniaViewModel
import app.theme.AppColors
import org.jetbrains.compose.resources.stringResource

/**
 * Renders one message-type row: label on the left, type icon and drag handle on the right. The
 * whole row is dimmed while requests are ordered chronologically.
 */
internal class PriorityItemContent(
    private val item: MessageTypeItem,
    private val viewModel: MelmeniaViewModel
) : ColumnScopeContent {
    /**
     * Runs only from a composition, because it calls composables. The caller supplies the
     * ColumnScope, so the row takes part in the parent column's layout.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Makes the scope the receiver, so ColumnScope modifiers are available inside the row if
        // they are needed.
        with(scope) {
            // SpaceBetween with fillMaxWidth pushes the label to the left edge and the icon group
            // to the right edge. The padding is uneven: 20dp at the start and 10dp at the end.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label resource is resolved here, during composition, so the lookup has to
                // stay inside this composable body.
                val typeText = stringResource(item.label)
                // When usesChronologicalOrdering() is true, the label is drawn in darkBlue at 60% alpha;
                // otherwise it keeps the theme's colour. Both branches use 18sp.
                val style = if (viewModel.usesChronologicalOrdering()) MaterialTheme.typography.headlineMedium.copy(
                    color = AppColors.darkBlue.copy(alpha = 0.6f),
                    fontSize = 18.sp
                ) else MaterialTheme.typography.headlineMedium.copy(fontSize = 18.sp)
                // The 12dp vertical padding on the text is what gives the row its height, since
                // both icons are centred against it.
                Text(typeText, Modifier.padding(vertical = 12.dp), style = style)
                // The inner row keeps the type icon and the handle 8dp apart. Without it, the
                // outer SpaceBetween would spread them out.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tint follows the same ordering flag as the label, so all three elements
                    // dim together.
                    Icon(
                        imageVector = item.icon,
                        contentDescription = "Speaking request type",
                        modifier = Modifier.size(35.dp),
                        tint = if (viewModel.usesChronologicalOrdering()) AppColors.darkBlue.copy(alpha = 0.6f) else AppColors.darkBlue
                    )
                    // If IconCache.equalIcon is null, the vector is built and then written back
                    // through also(). The first row builds it and later rows read the cached
                    // value. The black stroke is only a base colour, because Icon recolours it
                    // with the tint below.
                    Icon(
                        // Built once and cached for later compositions
                        imageVector = IconCache.equalIcon ?: ImageVector.Builder(
                            name = "Equal",
                            defaultWidth = 24.dp,
                            defaultHeight = 24.dp,
                            viewportWidth = 24f,
                            viewportHeight = 24f
                        ).apply {
                            // The fill is transparent, so only the 2-unit round-capped strokes
                            // show, which makes two bars.
                            path(
                                fill = SolidColor(Color.Transparent),
                                stroke = SolidColor(Color.Black),
                                strokeLineWidth = 2f,
                                strokeLineCap = StrokeCap.Round,
                                strokeLineJoin = StrokeJoin.Round,
                                pathFillType = PathFillType.NonZero,
                            ) {
                                // Starts the first bar at (5, 9).
                                moveTo(5f, 9f)
                                // Draws to (19, 9), which leaves a 5-unit margin on each side of
                                // the 24-unit viewport.
                                horizontalLineToRelative(14f)
                                // Moves back 14 and down 6 to (5, 15), so the two bars sit
                                // symmetrically around the centre line at y = 12.
                                moveToRelative(-14f, 6f)
                                // Draws the second bar to (19, 15).
                                horizontalLineToRelative(14f)
                            }
                        }.build().also { newIcon ->
                            IconCache.equalIcon = newIcon
                        },
                        contentDescription = "Drag to reorder",
                        Modifier.padding(8.dp),
                        tint = if (viewModel.usesChronologicalOrdering()) AppColors.darkBlue.copy(alpha = 0.6f) else AppColors.darkBlue
                    )
                }
            }
        }
    }
}
