/*
 * Maps an int fixed at construction to one of thirty string resources. Each call to invoke builds
 * a fresh StringResource whose items point into two compiled string files. The switch on index
 * picks one key. Every branch pairs a Serbian-qualified entry with an unqualified one, each
 * carrying a byte offset and length in its file. It wraps both in a set and hands them, with the
 * key and a "string:"-prefixed id, to StringResource. The index is the only state, and the only
 * outside input is the qualifier set from ComposeNodeHelper.languageQualifiers for "sr".
 */
package app.resources;

import java.util.Set;

import app.compose.runtime.ComposeNodeHelper;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

/** Builds the string resource (Serbian and default entries) selected by {@link #index}. */
public final class StringResourceSupplier2 implements Function0 {
    /**
     * Final, so one instance resolves to the same key on every call. Values 0 to 28 each reach
     * their own case. Index 29 and any negative value reach the default branch.
     */
    public final int index;

    /**
     * No range check is made here. An out-of-range index is accepted and only shows up later, as
     * the result of the default branch.
     */
    public StringResourceSupplier2(int index) {
        // Stored as given; the instance holds nothing else.
        this.index = index;
    }

    /**
     * Returns Object because the raw Function0 is implemented. Every branch returns a
     * StringResource, so callers can cast the result to that type.
     */
    @Override
    public final Object invoke() {
        // Nothing is cached and no branch throws. A second call with the same index repeats the
        // qualifier lookup and allocates new ResourceItem, set and StringResource objects with the
        // same contents.
        switch (index) {
            case 0: {
                // The values-sr entry is built from ComposeNodeHelper.languageQualifiers("sr"), and the values entry beside it
                // from SetsKt.emptySet(). Every case follows this same two-entry shape.
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // In ResourceItem the two longs are the byte offset and the length of the value
                // inside the .cvr file. Here the Serbian moderator_help_35 spans bytes 9830 to
                // 9998, that is 9830 + 169 - 1.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9830L, 169L);

                // The unqualified entry is the default used when no Serbian qualifier applies. Its
                // pair, 9622 and 241, differs from the Serbian pair in both position and length,
                // because each file stores its own text.
                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9622L, 241L)};
                // setOf on the array keeps both entries and preserves their order, with the
                // localized entry first.
                Set set = SetsKt.setOf(resourceFileEntries);
                // The id is always the key with a "string:" prefix. Both strings must name the
                // same entry, here moderator_help_35.
                return new StringResource("string:moderator_help_35", "moderator_help_35", set);
            }
            case 1: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // back_to_start is near the start of values-sr: 45 bytes from 233, ending at 277.
                // blank_username in case 13 starts at 279, so the two ranges do not overlap.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 233L, 45L);

                // In values the same key is 41 bytes from 217. A Serbian length cannot stand in
                // for the default one.
                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 217L, 41L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:back_to_start", "back_to_start", set);
            }
            case 2: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Starts at 10000. The exclusive end of moderator_help_35 in case 0 is 9830 + 169
                // = 9999, so the two keys are one byte apart, as most neighbouring ranges here
                // are.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10000L, 233L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9864L, 257L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:moderator_help_36", "moderator_help_36", set);
            }
            case 3: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // moderator_help_4 lies at 10559, after moderator_help_36 at 10000. In this file
                // the 4 sorts after 36 as text, not by number.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10559L, 212L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10523L, 280L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:moderator_help_4", "moderator_help_4", set);
            }
            case 4: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Here the default entry lies after the Serbian one, 10804 against 10772. In case
                // 0 the default lies before it, 9622 against 9830, so the sign of the gap changes
                // from key to key.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10772L, 304L);

                // The default text is 376 bytes, 72 more than the 304-byte Serbian text.
                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10804L, 376L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:moderator_help_5", "moderator_help_5", set);
            }
            case 5: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // participant_help_13 sits in a different part of each file, 14806 in values-sr
                // against 14966 in values. The pair of a key cannot be copied from one path to the
                // other.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14806L, 279L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14966L, 275L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:participant_help_13", "participant_help_13", set);
            }
            case 6: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Serbian is 92 bytes at 11077 and the default is 88 bytes at 11181. Unlike case
                // 4, the Serbian text is the longer one here.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11077L, 92L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11181L, 88L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:moderator_help_6", "moderator_help_6", set);
            }
            case 7: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Starts at 11170, one byte past the exclusive end of moderator_help_6, which is
                // 11077 + 92 = 11169.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11170L, 208L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11270L, 212L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:moderator_help_7", "moderator_help_7", set);
            }
            case 8: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // In values-sr, moderator_help_7 ends at 11170 + 208 = 11378, so this range starts
                // right after at 11379.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11379L, 152L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11483L, 148L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:moderator_help_8", "moderator_help_8", set);
            }
            case 9: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // The Serbian range starts at 11532, just past 11379 + 152 = 11531, the end of
                // moderator_help_8.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11532L, 308L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11632L, 380L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:moderator_help_9", "moderator_help_9", set);
            }
            case 10: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Both entries sit one byte after moderator_help_9 in their file: 11532 + 308 =
                // 11840 in values-sr and 11632 + 380 = 12012 in values.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11841L, 53L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12013L, 49L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:most_voted_option", "most_voted_option", set);
            }
            case 11: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // next is 20 bytes in both files. Its offsets still differ by 168, 12063 - 11895,
                // so equal lengths do not mean equal positions.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11895L, 20L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12063L, 20L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:next", "next", set);
            }
            case 12: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // no is 14 bytes in both files. The gap between its two offsets is 172, 12165 -
                // 11993, not the 168 of next.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11993L, 14L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12165L, 14L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:no", "no", set);
            }
            case 13: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // blank_username is 70 bytes from 279. camera_not_working in case 25 starts at
                // 350, one byte past 279 + 70 = 349.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 279L, 70L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 259L, 62L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:blank_username", "blank_username", set);
            }
            case 14: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Starts at 11916, just past next, which ends at 11895 + 20 = 11915.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11916L, 76L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12084L, 80L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:no_speak_request", "no_speak_request", set);
            }
            case 15: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // option is 22 bytes from 12214. orderlies in case 21 starts at 12237, one byte
                // past 12214 + 22 = 12236.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12214L, 22L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12386L, 22L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:option", "option", set);
            }
            case 16: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // participant_help_2 takes 322 bytes from 15213 in values-sr. participant_help_3
                // in case 26 begins at 15536, one byte past 15213 + 322 = 15535.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 15213L, 322L);

                // The default text of participant_help_2 is 278 bytes, 44 fewer than the Serbian
                // 322.
                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 15369L, 278L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:participant_help_2", "participant_help_2", set);
            }
            case 17: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Both files give option_too_long 83 bytes. The Serbian range begins just after
                // no, which ends at 11993 + 14 = 12007.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12008L, 83L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12180L, 83L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:option_too_long", "option_too_long", set);
            }
            case 18: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Starts at 12092, one byte past 12008 + 83 = 12091, the end of option_too_long.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12092L, 60L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12264L, 60L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:options_above_50_percent", "options_above_50_percent", set);
            }
            case 19: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Same 60-byte length as options_above_50_percent in both files. It starts at
                // 12153, one byte past 12092 + 60 = 12152.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12153L, 60L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12325L, 60L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:options_above_66_percent", "options_above_66_percent", set);
            }
            case 20: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // or starts at 14255, one byte past orderly, which ends at 14231 + 23 = 14254. In
                // values the same holds: 14343 + 27 = 14370, and or is at 14371.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14255L, 14L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14371L, 14L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:or", "or", set);
            }
            case 21: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // orderlies is 25 bytes in values-sr and 29 in values. The four-byte difference
                // carries through to the default offsets that follow it.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12237L, 25L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12409L, 29L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:orderlies", "orderlies", set);
            }
            case 22: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // orderly lies at 14231 in values-sr, far from orderlies at 12237. Entries whose
                // keys share a prefix need not be next to each other in the file.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14231L, 23L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14343L, 27L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:orderly", "orderly", set);
            }
            case 23: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Starts at 12263, one byte past orderlies, which ends at 12237 + 25 = 12262. In
                // values it is 12409 + 29 = 12438, so 12439.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12263L, 118L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12439L, 118L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:orderly_help_1", "orderly_help_1", set);
            }
            case 24: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // 318 Serbian bytes from 12382, one byte past orderly_help_1, which ends at 12263
                // + 118 = 12381.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12382L, 318L);

                // The default text is 274 bytes, 44 fewer than the Serbian one, from 12558, one
                // byte past 12439 + 118 = 12557.
                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12558L, 274L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:orderly_help_2", "orderly_help_2", set);
            }
            case 25: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // camera_not_working is 162 bytes from 350 in values-sr and 170 bytes from 322 in
                // values.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 350L, 162L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 322L, 170L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:camera_not_working", "camera_not_working", set);
            }
            case 26: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // The values offset 15648 is one byte past participant_help_2 there, which ends at
                // 15369 + 278 = 15647.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 15536L, 334L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 15648L, 338L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:participant_help_3", "participant_help_3", set);
            }
            case 27: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Starts at 15871, one byte past 15536 + 334 = 15870, the end of
                // participant_help_3.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 15871L, 210L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 15987L, 206L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:participant_help_4", "participant_help_4", set);
            }
            case 28: {

                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // 202 Serbian bytes from 16082, one byte past 15871 + 210 = 16081. The default
                // text is 230 bytes from 16194.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 16082L, 202L);

                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 16194L, 230L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:participant_help_5", "participant_help_5", set);
            }
            // Reached for index 29 and for every value outside 0 to 28, including negatives, with
            // no error. An unexpected index therefore yields participant_help_6 rather than
            // failing.
            default: {
                Set qualifiers = ComposeNodeHelper.languageQualifiers("sr");
                // Starts at 16285, one byte past participant_help_5, which ends at 16082 + 202 =
                // 16284.
                ResourceItem localized = new ResourceItem(qualifiers, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 16285L, 298L);

                // The default offset 16425 follows the same pattern in values: 16194 + 230 =
                // 16424, the end of participant_help_5 there.
                ResourceItem[] resourceFileEntries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 16425L, 286L)};
                Set set = SetsKt.setOf(resourceFileEntries);
                return new StringResource("string:participant_help_6", "participant_help_6", set);
            }
        }
    }
}
