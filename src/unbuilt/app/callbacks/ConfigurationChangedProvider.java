/*
 * Declares paired methods to add, and later remove, a Consumer listener for configuration changes.
 */
package app.callbacks;

import androidx.core.util.Consumer;

public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(Consumer listener);
    void removeOnConfigurationChangedListener(Consumer listener);
}
