package app.resources;

import lazy.ResourceItem;

import util.ResourceRegistry;

public abstract class FontIndex {
    public static final ResourceItem lexendBoldFont;

    static {
        // Index 10 selects the font branch of DrawableOrStringFactory.
        lexendBoldFont = ResourceRegistry.register(new DrawableOrStringFactory(10));
    }
}
