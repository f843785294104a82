/*
 * Restart block that calls QueueComposables.QuadrantCard again with the label, icon, enabled flag
 * and click callback captured when it first ran.
 */
package queue.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {

    public final String label;
    public final ImageVector icon;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The card's original $changed bits, reused on each restart.
     */
    public final int changedFlags;

    public IconButtonContent(String label,
                             ImageVector icon,
                             boolean enabled,
                             Function0 onClick,
                             int changedFlags) {
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Only the Composer is used; the Integer argument is discarded after its cast.
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        // Setting bit 0x1 before updateChangedFlags marks the call as forced, so QuadrantCard
        // recomposes with the captured values instead of skipping.
        QueueComposables.QuadrantCard(
                label,
                icon,
                enabled,
                onClick,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
        );

        return Unit.INSTANCE;
    }
}
