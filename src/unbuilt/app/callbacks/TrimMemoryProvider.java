/*
 * Declares paired methods to add, and later remove, a Consumer listener for trim-memory events.
 */
package app.callbacks;

import androidx.core.util.Consumer;

public interface TrimMemoryProvider {
    void addOnTrimMemoryListener(Consumer listener);
    void removeOnTrimMemoryListener(Consumer listener);
}
