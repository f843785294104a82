package app.callbacks;

import app.util.a_2;

/**
 * Pass the same listener object to remove that was passed to add.
 */
public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(a_2 listener);
    void removeOnConfigurationChangedListener(a_2 listener);
}
