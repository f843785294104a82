/*
 * Exposes one shared instance of an h6 subclass that adds no members.
 */
package app.coroutines;

import q1.h6;

public final class NoOpHandler extends h6 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
