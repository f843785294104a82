/*
 * In its constructor, replaces the given holder's border with BorderStroke.copy of it carrying the
 * given flag, changing that holder in place.
 */
package camera.session;

import app.compose.runtime.ModifierHolder;

import app.graphics.BorderStroke;

public final class ConfigFlagApplier {
    public final ModifierHolder config;

    public ConfigFlagApplier(ModifierHolder config, boolean flag) {
        this.config = config;

        this.config.border = BorderStroke.copy(((BorderStroke)this.config.border),  null, null, null, flag, 31);
    }
}
