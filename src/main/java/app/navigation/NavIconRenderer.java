/*
 * Draws one bottom navigation icon as a function invoked with a Composer and a boxed int change
 * mask. The captured selected flag and item pick the vector and label. The mask and the Composer's
 * skipping state decide whether the icon is emitted again or the previous output is kept.
 */
package app.navigation;

import kotlin.jvm.functions.Function2;

import app.compose.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.IconKt;

public final class NavIconRenderer implements Function2 {
    /**
     * True makes invoke draw the item's selected icon, and false its unselected one.
     */
    public final boolean selected;
    public final BottomNavItem item;

    public NavIconRenderer(boolean selected, BottomNavItem item) {
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Low mask bits of 2 mean unchanged inputs, so only then may the composer skip; values
        // such as 0 or 1 always redraw.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(93121836, $changed, -1, "com.sampledev.melmenia.navigation.VoyagerBottomNavigation.<anonymous>.<anonymous>.<anonymous> (Navigation.kt:85)");
            }
            boolean selected = this.selected;
            BottomNavItem bottomNavItem = this.item;
            ImageVector vector = selected ? bottomNavItem.getIconSelected() : bottomNavItem.getIconUnselected();
            String label = bottomNavItem.getLabel();
            Modifier modifier = Modifier.Companion;
            // The label doubles as the content description.
            ComposeCalls.icon(vector, label, modifier, ComposeCalls.iconTint(), $composer, 0);
            // Closes the trace section opened above, so the two tracing checks must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
