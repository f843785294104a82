package app.callbacks;

import app.util.a_2;

/**
 * Pass the same listener object to remove that was passed to add.
 */
public interface TrimMemoryProvider {
    void addOnTrimMemoryListener(a_2 listener);
    void removeOnTrimMemoryListener(a_2 listener);
}
