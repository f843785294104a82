/*
 * Supplies one StringResource on demand through Kotlin's Function0 interface, so an instance can
 * be handed to code that expects a no-argument function and calls invoke() later. The switch in
 * invoke() has explicit cases for indices 0 to 28, and every other value falls through to a final
 * block, so thirty distinct keys can be produced. Each result carries three things: an id made of
 * "string:" plus the key, the bare key, and a set of two ResourceItem entries. In each entry the
 * two long arguments are the offset and size that ResourceItem takes within the named .cvr file.
 * Instances share nothing, and invoke() may be called any number of times in any order.
 */
package app.resources;

import java.util.Set;

import app.compose.runtime.ComposeNodeHelper;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Each instance stands for one string key, picked by the index given at construction. invoke()
 * maps that index to the key's name and to two file entries, one for the "sr" qualifier and one
 * for SetsKt.emptySet(). The instance holds no other state.
 */
public final class AttemptReconnectResponseDtoCompanion implements Function0 {
    /**
     * Accepts any int without a range check. A value outside 0 to 28, including a negative one, is
     * not rejected here; it later selects the fallback key in invoke().
     */
    public AttemptReconnectResponseDtoCompanion(int n) {
        // The index is written once here and is final, so every invoke() on one instance lands in
        // the same branch and yields the same key and number pairs.
        this.index = n;
    }

    /**
     * A new StringResource and new entry objects are built on every call; nothing is cached. The case numbers
     * do not follow the key names: 7 is apply, 19 is ask, and 2 and 24 are participant help.
     * Moving or renumbering a case changes what an existing index returns.
     */
    @Override
    public final Object invoke() {
        // Each case has the same shape: the "sr" entry first, then the entry built with SetsKt.emptySet(),
        // both passed through SetsKt.setOf. Only the key and the two number pairs differ between cases.
        switch (this.index) {
            // The moderator_help keys run through the cases in the text order of their names, not
            // in numeric order. That is why moderator_help_2 is at index 10, right after
            // moderator_help_19, and moderator_help_3 is at index 23, right after
            // moderator_help_29.
            case 0: {
                // The qualifier set is requested again in each case on every call. Nothing in this
                // class keeps it between calls.
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                // For index 0 the sr entry uses offset 3414 and size 237. These numbers must stay
                // in step with the contents of the values-sr file, because that file is the only
                // one this entry points into.
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3414L, 237L);
                // The entry for the values/ file is built with an empty qualifier set, in contrast
                // to the "sr" set used for the first entry.
                Set defaultLocale = SetsKt.emptySet();
                // The array lists the sr entry first and the unqualified entry second, and
                // Kotlin's setOf keeps that order when the set is iterated. The default pair for
                // index 0 is 3290 and 229. It is unrelated to the sr pair because it indexes a
                // different file.
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3290L, 229L)};
                // The id is always the key with "string:" in front, for example
                // "string:moderator_help_12" with "moderator_help_12". A new or edited case must
                // keep both arguments matching.
                return new StringResource("string:moderator_help_12", "moderator_help_12", SetsKt.setOf(resourceFileEntryArray));
            }
            // Worked case: index 1 gives moderator_help_13 with the sr pair 3652, 341 and the
            // default pair 3520, 317. The two sizes differ, so this key's entries in the two files
            // are not the same length.
            case 1: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3652L, 341L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3520L, 317L)};
                return new StringResource("string:moderator_help_13", "moderator_help_13", SetsKt.setOf(resourceFileEntryArray));
            }
            // Here both sizes are 179 while the offsets differ: 14446 in the sr file and 14566 in
            // the default file. Equal sizes say nothing about offsets, since each pair belongs to
            // its own file.
            case 2: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14446L, 179L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14566L, 179L)};
                return new StringResource("string:participant_help_11", "participant_help_11", SetsKt.setOf(resourceFileEntryArray));
            }
            // Every case label is an explicit constant, so adding a key in the middle shifts no
            // other index. Reusing a label that already exists is a compile error in Java.
            case 3: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3994L, 189L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3838L, 173L)};
                return new StringResource("string:moderator_help_14", "moderator_help_14", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 4 gives moderator_help_15. Its sr size of 285 is larger than its default size
            // of 245, so neither file's entries are always the longer ones.
            case 4: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 4184L, 285L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4012L, 245L)};
                return new StringResource("string:moderator_help_15", "moderator_help_15", SetsKt.setOf(resourceFileEntryArray));
            }
            case 5: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 4470L, 349L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4258L, 337L)};
                return new StringResource("string:moderator_help_16", "moderator_help_16", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 6 gives moderator_help_17, the last moderator key before the apply case breaks
            // the run at index 7.
            case 6: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 4820L, 405L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4596L, 401L)};
                return new StringResource("string:moderator_help_17", "moderator_help_17", SetsKt.setOf(resourceFileEntryArray));
            }
            // The apply pairs, 183 and 25 in the sr file and 179 and 21 in the default file, have
            // far smaller offsets than the moderator keys around this case. This shows again that
            // index order and file position do not follow each other.
            case 7: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 183L, 25L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 179L, 21L)};
                return new StringResource("string:apply", "apply", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 8 resumes the moderator keys at moderator_help_18. Because non-moderator keys
            // are mixed into the indices, an index is not a count of moderator keys.
            case 8: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 5226L, 161L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4998L, 157L)};
                return new StringResource("string:moderator_help_18", "moderator_help_18", SetsKt.setOf(resourceFileEntryArray));
            }
            case 9: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 5388L, 265L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5156L, 245L)};
                return new StringResource("string:moderator_help_19", "moderator_help_19", SetsKt.setOf(resourceFileEntryArray));
            }
            // Worked case: index 10 yields moderator_help_2, not moderator_help_20. Under text
            // ordering "moderator_help_2" sorts after "moderator_help_19" and before
            // "moderator_help_20".
            case 10: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 8603L, 320L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8415L, 276L)};
                return new StringResource("string:moderator_help_2", "moderator_help_2", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 11 gives moderator_help_20. Its sr size of 225 is smaller than its default
            // size of 241, which is the reverse of the neighbouring cases.
            case 11: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 5839L, 225L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5639L, 241L)};
                return new StringResource("string:moderator_help_20", "moderator_help_20", SetsKt.setOf(resourceFileEntryArray));
            }
            case 12: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6065L, 273L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5881L, 253L)};
                return new StringResource("string:moderator_help_21", "moderator_help_21", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 13 is can_moderator_vote, another non-moderator_help key placed in the middle
            // of the moderator run. Callers must use 13 for it rather than assume a block of
            // moderator keys.
            case 13: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 513L, 82L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 493L, 70L)};
                return new StringResource("string:can_moderator_vote", "can_moderator_vote", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 14 picks up the run again at moderator_help_22. Cases 14 through 22 continue
            // the keys 22 to 29 in order, apart from the ask case at 19.
            case 14: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6339L, 261L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6135L, 209L)};
                return new StringResource("string:moderator_help_22", "moderator_help_22", SetsKt.setOf(resourceFileEntryArray));
            }
            case 15: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6601L, 233L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6345L, 193L)};
                return new StringResource("string:moderator_help_23", "moderator_help_23", SetsKt.setOf(resourceFileEntryArray));
            }
            case 16: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6835L, 289L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6539L, 249L)};
                return new StringResource("string:moderator_help_24", "moderator_help_24", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 17 gives moderator_help_25 with an sr size of 201 against a default size of
            // 229. As with index 11, the localized entry is the shorter one here.
            case 17: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7125L, 201L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6789L, 229L)};
                return new StringResource("string:moderator_help_25", "moderator_help_25", SetsKt.setOf(resourceFileEntryArray));
            }
            case 18: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7327L, 297L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 7019L, 285L)};
                return new StringResource("string:moderator_help_26", "moderator_help_26", SetsKt.setOf(resourceFileEntryArray));
            }
            // The ask entry sits near the start of both files, at offset 209 with size 23 in the
            // sr file and offset 201 with size 15 in the default file, like the apply entry.
            case 19: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 209L, 23L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 201L, 15L)};
                return new StringResource("string:ask", "ask", SetsKt.setOf(resourceFileEntryArray));
            }
            case 20: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7625L, 373L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 7305L, 365L)};
                return new StringResource("string:moderator_help_27", "moderator_help_27", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 21 has the widest gap in size: 305 in the sr file against 473 in the default
            // file. Changing either text means updating only the pair for that file.
            case 21: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7999L, 305L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 7671L, 473L)};
                return new StringResource("string:moderator_help_28", "moderator_help_28", SetsKt.setOf(resourceFileEntryArray));
            }
            case 22: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 8305L, 297L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8145L, 269L)};
                return new StringResource("string:moderator_help_29", "moderator_help_29", SetsKt.setOf(resourceFileEntryArray));
            }
            // Worked case: index 23 yields moderator_help_3 and follows moderator_help_29 at index
            // 22, which again shows text order rather than numeric order.
            case 23: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10234L, 324L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10122L, 400L)};
                return new StringResource("string:moderator_help_3", "moderator_help_3", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 24 is the second participant help key. Its default pair of 14746 and 219 lies
            // past the end of the sr pair's range, as it does for index 2.
            case 24: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14626L, 179L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14746L, 219L)};
                return new StringResource("string:participant_help_12", "participant_help_12", SetsKt.setOf(resourceFileEntryArray));
            }
            // From index 25 the moderator keys continue with moderator_help_30 and go up by one
            // per case through moderator_help_33 at index 28.
            case 25: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 8924L, 177L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8692L, 177L)};
                return new StringResource("string:moderator_help_30", "moderator_help_30", SetsKt.setOf(resourceFileEntryArray));
            }
            case 26: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9102L, 209L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8870L, 205L)};
                return new StringResource("string:moderator_help_31", "moderator_help_31", SetsKt.setOf(resourceFileEntryArray));
            }
            case 27: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9312L, 193L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9076L, 189L)};
                return new StringResource("string:moderator_help_32", "moderator_help_32", SetsKt.setOf(resourceFileEntryArray));
            }
            // Index 28 is the highest explicit label, so any index from 29 upward, and any
            // negative one, skips every case below and reaches the block after the switch.
            case 28: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9506L, 153L);
                Set defaultLocale = SetsKt.emptySet();
                ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9266L, 205L)};
                return new StringResource("string:moderator_help_33", "moderator_help_33", SetsKt.setOf(resourceFileEntryArray));
            }
        }
        // The fallback block runs for every index not matched above. For example, both new
        // AttemptReconnectResponseDtoCompanion(29) and new
        // AttemptReconnectResponseDtoCompanion(-1) return moderator_help_34, so an out-of-range
        // index gives no error, only this key.
        Set set = ComposeNodeHelper.languageQualifiers("sr");
        ResourceItem resourceFileEntry = new ResourceItem(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9660L, 169L);
        Set defaultLocale = SetsKt.emptySet();
        // The fallback keeps the same two-entry shape as the cases: the sr pair 9660 and 169
        // first, then the default pair 9472 and 149.
        ResourceItem[] resourceFileEntryArray = new ResourceItem[]{resourceFileEntry, new ResourceItem(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9472L, 149L)};
        // Every path through invoke() ends in a return of a new StringResource, so the method
        // never returns null for any index.
        return new StringResource("string:moderator_help_34", "moderator_help_34", SetsKt.setOf(resourceFileEntryArray));
    }

    /**
     * This is the only instance state. It is public but final, so other code can read which key an
     * instance stands for without calling invoke(), and cannot change it.
     */
    public final int index;
}
