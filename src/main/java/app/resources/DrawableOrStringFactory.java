/*
 * Maps an integer index to a newly built Compose resource descriptor: indices 0 to 9 give a
 * DrawableResource for a PNG, 10 gives the lexendbold FontResource, 11 to 28 give a
 * StringResource, and any other value falls to the moderator_help_11 string. The index is fixed at
 * construction and read by invoke, the Kotlin Function0 method that LazyKt.lazy calls as an
 * initializer, so FontIndex and ResourceIndex build each descriptor once per Lazy. Drawable and
 * font items carry the empty qualifier set from DefaultLocale, while each string pairs a values-sr
 * item with a values item whose offsets and sizes differ.
 */
package app.resources;

import java.util.Set;

import app.compose.runtime.ComposeNodeHelper;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;

/**
 * Creates the drawable, font or string resource selected by the index given to the constructor.
 * String resources carry a Serbian entry and a default entry.
 */
public final class DrawableOrStringFactory implements Function0 {
    /**
     * Read on every invoke call to pick the branch; nothing limits its range, so any int is
     * accepted and values outside 0 to 28 reach the default branch.
     */
    public final int index;

    /**
     * Builds new objects on every call instead of keeping one, so two calls with the same index
     * return separate descriptors built from the same constants; reuse comes from the Lazy
     * wrappers that hold this factory. Every case ends in a return, so no branch falls through
     * into the next.
     */
    @Override  public final Object invoke() {
        // These locals are shared by all branches, and each branch assigns them before use; set
        // means different things per branch: in drawable and font branches it is the one-item set
        // handed to the resource, while in string branches it is the Serbian qualifier set passed
        // into the first ResourceItem, and only string branches use files and allItems.
        Set set;
        Set allItems;
        ResourceItem[] files;
        Set defaultLocale;
        // The case numbers are what callers depend on: FontIndex relies on 10 being the font and
        // ResourceIndex on 0 to 9 being these drawables, so renumbering a case changes what those
        // fields load.
        switch (this.index) {
            // Branches 0 to 9 order their PNGs by comparing the names as strings, which is why
            // moderatorhelp2 sits at 6, between moderatorhelp18 and moderatorhelp23; a name
            // inserted into that order would shift every later index and the ResourceIndex lines
            // that use it.
            case 0: {
                defaultLocale = DefaultLocale.INSTANCE;
                // The item takes the empty qualifier set, the path under composeResources, and -1
                // for both offset and size, unlike the string items, which give a byte offset and
                // length into a .cvr file; setOf with one element wraps it in a one-item set.
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp11.png", -1L, -1L));
                // The id is the drawable: prefix plus the file name without .png, so
                // moderatorhelp11.png becomes drawable:moderatorhelp11.
                return new DrawableResource("drawable:moderatorhelp11", set);
            }
            case 1: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp12.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp12", set);
            }
            case 2: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp13.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp13", set);
            }
            case 3: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp16.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp16", set);
            }
            case 4: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp17.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp17", set);
            }
            case 5: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp18.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp18", set);
            }
            case 6: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp2.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp2", set);
            }
            case 7: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp23.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp23", set);
            }
            case 8: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp24.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp24", set);
            }
            case 9: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp25.png", -1L, -1L));
                return new DrawableResource("drawable:moderatorhelp25", set);
            }
            // Index 10 is the only font branch and the one FontIndex wraps; it follows the
            // drawable pattern but returns a FontResource keyed font:lexendbold for
            // lexendbold.ttf.
            case 10: {
                defaultLocale = DefaultLocale.INSTANCE;
                set = SetsKt.setOf(new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/font/lexendbold.ttf", -1L, -1L));
                return new FontResource("font:lexendbold", set);
            }
            // Each string branch, 11 to 28 and the default, builds a StringResource whose id is
            // string: plus the key and whose second argument is the bare key.
            case 11: {
                // Every string branch follows the same order: build the Serbian locale set, then
                // the array with the values-sr entry first and the values entry second.
                // SetsKt.setOf receives them in that order.
                set = ComposeNodeHelper.languageQualifiers("sr");
                // The values item gets the same empty set as the drawables, so it is the entry
                // without qualifiers beside the sr-qualified one.
                defaultLocale = DefaultLocale.INSTANCE;
                // For generate_qr the values-sr item starts at byte 2112 and the values item at
                // 2032, each 35 bytes long, so the Serbian text spans bytes 2112 to 2146 of its
                // file; offsets count within each file separately, so the two items of one key
                // need not share them.
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2112L, 35L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2032L, 35L)};
                // Kotlin's setOf over the array keeps insertion order, and since the two items are
                // distinct objects with different paths, neither is lost as a duplicate.
                allItems = SetsKt.setOf(files);
                return new StringResource("string:generate_qr", "generate_qr", allItems);
            }
            case 12: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2148L, 145L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2068L, 121L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:instagram", "instagram", allItems);
            }
            case 13: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                // additional has the smallest offsets of all these strings: 127 with size 30 in
                // values-sr and 119 with size 34 in values, so its Serbian entry ends at byte 156.
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 127L, 30L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 119L, 34L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:additional", "additional", allItems);
            }
            case 14: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2294L, 94L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2190L, 90L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:invalid_characters", "invalid_characters", allItems);
            }
            case 15: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2389L, 90L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2281L, 86L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:invalid_qr", "invalid_qr", allItems);
            }
            case 16: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2583L, 20L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2467L, 20L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:join", "join", allItems);
            }
            case 17: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2480L, 51L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2368L, 55L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:join_as_participant", "join_as_participant", allItems);
            }
            case 18: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2532L, 50L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2424L, 42L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:join_using_nfc", "join_using_nfc", allItems);
            }
            case 19: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2738L, 24L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2606L, 20L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:kick", "kick", allItems);
            }
            case 20: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2604L, 82L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2488L, 66L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:kick_confirmation1", "kick_confirmation1", allItems);
            }
            case 21: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                // participant_help_10 is the only string here whose values-sr offset, 14270, is
                // below its values offset, 14386; each item holds its own offset and size, 175 and
                // 179 here, so no branch assumes the Serbian entry lies after the default one or
                // matches its length.
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14270L, 175L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14386L, 179L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:participant_help_10", "participant_help_10", allItems);
            }
            case 22: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2687L, 50L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2555L, 50L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:kick_confirmation2", "kick_confirmation2", allItems);
            }
            case 23: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2873L, 44L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2721L, 36L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:leave_melmenia", "leave_melmenia", allItems);
            }
            case 24: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2763L, 109L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2627L, 93L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:leave_melmenia_confirmation", "leave_melmenia_confirmation", allItems);
            }
            case 25: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 158L, 24L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 154L, 24L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:app_name", "app_name", allItems);
            }
            case 26: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2918L, 83L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2758L, 75L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:max_options", "max_options", allItems);
            }
            case 27: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                // Sizes vary by language: 184 bytes for the values-sr entry of moderator_help_1
                // against 236 for the values entry.
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 5654L, 184L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5402L, 236L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:moderator_help_1", "moderator_help_1", allItems);
            }
            case 28: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3002L, 229L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2834L, 245L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:moderator_help_10", "moderator_help_10", allItems);
            }
            // Takes index 29 and every unlisted value, negative ones included, so an index out of
            // range yields moderator_help_11 instead of throwing.
            default: {
                set = ComposeNodeHelper.languageQualifiers("sr");
                defaultLocale = DefaultLocale.INSTANCE;
                files = new ResourceItem[]{new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3232L, 181L), new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3080L, 209L)};
                allItems = SetsKt.setOf(files);
                return new StringResource("string:moderator_help_11", "moderator_help_11", allItems);
            }
        }
    }

    /**
     * Stores n unchanged; no branch is chosen until invoke runs, so construction succeeds for any
     * int.
     */
    public DrawableOrStringFactory(int n) {
        this.index = n;
    }

    /** Kotlin's empty set (no qualifiers: the default values/ and drawable/ items), shared by these cases. */
    private static final class DefaultLocale {
        /**
         * Held in a nested class, so the JVM initializes it on the first read of INSTANCE by any
         * branch, and every later branch and call reuses that same reference.
         */
        static final Set INSTANCE = SetsKt.emptySet();
    }
}
