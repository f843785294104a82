/*
 * Holds a lazily built lexendbold FontResource from factory index 10.
 */
package app.resources;

import kotlin.Lazy;

import kotlin.LazyKt;

public abstract class FontIndex {
    public static final Lazy lexendBoldFont;

    static {
        lexendBoldFont = LazyKt.lazy(new DrawableOrStringFactory(10));
    }
}
