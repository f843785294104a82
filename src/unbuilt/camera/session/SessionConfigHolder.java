/*
 * Stores the given ModifierHolder in a final field and does nothing else.
 */
package camera.session;

import app.compose.runtime.ModifierHolder;

public final class SessionConfigHolder {
    public final ModifierHolder config;

    public SessionConfigHolder(ModifierHolder config) {
        this.config = config;
    }
}
