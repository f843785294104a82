/*
 * Groups attribute ids into five public constant int arrays. Each array lists its ids in ascending
 * numeric order.
 */
package app.attrs;

// Styleable attribute id arrays.
public abstract class AttributeIds {
    /**
     * The first id here is also the first entry of dividerAttrs, so that id belongs to two groups.
     */
    public static final int[] commonAttrs = new int[]{
        16843173,
        16843551,
        16844359,
        2130903081,
        2130903203
    };
    public static final int[] iconAttrs = new int[]{
        2130903174,
        2130903175,
        2130903176,
        2130903177,
        2130903178,
        2130903179,
        2130903180,
        2130903181
    };
    /**
     * Ids are listed in ascending order; the five smaller ids come before the five larger ones.
     */
    public static final int[] buttonAttrs = new int[]{
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130903172,
        2130903182,
        2130903183,
        2130903184,
        2130903327
    };
    public static final int[] textAttrs = new int[]{
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    public static final int[] dividerAttrs = new int[]{
        16843173,
        16844052
    };
}
