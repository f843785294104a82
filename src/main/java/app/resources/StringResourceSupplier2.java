package app.resources;

import java.util.Set;

import A.e_2;
import q3.A_2;
import q3.p_2;
import u4.H_2;
import u4.z_2;

/** Builds the string resource (Serbian and default entries) selected by {@link #index}. */
public final class StringResourceSupplier2 implements D3.a_2 {
    /**
     * Set once in the constructor and read on every invoke call, so one instance always resolves
     * to the same key.
     */
    public final int index;

    /**
     * No range check is made here. An out-of-range index is accepted and only shows up later, as
     * the default branch's result.
     */
    public StringResourceSupplier2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Case numbers follow no key order: 1 is back_to_start, 13 is blank_username and 25 is
        // camera_not_working. Renumbering a case changes which string every caller holding that
        // index receives.
        switch (index) {
            case 0: {
                // The values-sr entry is built from e_2.s("sr"), and the values entry beside it
                // from A_2.x. Every case follows this same two-entry shape.
                Set xs = e_2.s("sr");
                // Within one path, the number pairs sit end to end with a gap of one. Here 9830 +
                // 169 + 1 = 10000, which is the first number of moderator_help_36 in case 2.
                // Changing one pair without its neighbours breaks that chain.
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9830L, 169L);

                // The default path carries its own pair, which differs from the values-sr pair for
                // the same key (9622 and 241 against 9830 and 169). Pairs are never shared between
                // the two paths.
                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9622L, 241L)};
                Set set = p_2.I(resourceFileEntries);
                // Each case returns a distinct "string:"-prefixed key together with the set
                // holding both path entries.
                return new H_2("string:moderator_help_35", set);
            }
            case 1: {
                Set xs = e_2.s("sr");
                // Chain example: 233 + 45 + 1 = 279 starts blank_username (case 13), and 279 + 70
                // + 1 = 350 starts camera_not_working (case 25).
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 233L, 45L);

                // The default file chains the same way: 217 + 41 + 1 = 259 starts blank_username,
                // and 259 + 62 + 1 = 322 starts camera_not_working.
                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 217L, 41L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:back_to_start", set);
            }
            case 2: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10000L, 233L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9864L, 257L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:moderator_help_36", set);
            }
            case 3: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10559L, 212L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10523L, 280L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:moderator_help_4", set);
            }
            case 4: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10772L, 304L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10804L, 376L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:moderator_help_5", set);
            }
            case 5: {
                Set xs = e_2.s("sr");
                // participant_help_13 sits in a different part of each file, 14806 in values-sr
                // against 14966 in values. A key's pair cannot be copied from one path to the
                // other.
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14806L, 279L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14966L, 275L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:participant_help_13", set);
            }
            case 6: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11077L, 92L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11181L, 88L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:moderator_help_6", set);
            }
            case 7: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11170L, 208L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11270L, 212L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:moderator_help_7", set);
            }
            case 8: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11379L, 152L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11483L, 148L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:moderator_help_8", set);
            }
            case 9: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11532L, 308L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 11632L, 380L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:moderator_help_9", set);
            }
            case 10: {
                Set xs = e_2.s("sr");
                // 11841 + 53 + 1 = 11895 is where next (case 11) begins in values-sr. In values,
                // 12013 + 49 + 1 = 12063.
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11841L, 53L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12013L, 49L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:most_voted_option", set);
            }
            case 11: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11895L, 20L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12063L, 20L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:next", set);
            }
            case 12: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11993L, 14L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12165L, 14L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:no", set);
            }
            case 13: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 279L, 70L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 259L, 62L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:blank_username", set);
            }
            case 14: {
                Set xs = e_2.s("sr");
                // Continues from next: 11895 + 20 + 1 = 11916. Then 11916 + 76 + 1 = 11993 begins
                // no (case 12).
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 11916L, 76L);

                // Default side: 12063 + 20 + 1 = 12084, and 12084 + 80 + 1 = 12165 for no.
                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12084L, 80L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:no_speak_request", set);
            }
            case 15: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12214L, 22L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12386L, 22L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:option", set);
            }
            case 16: {
                Set xs = e_2.s("sr");
                // The participant_help entries chain in values-sr: 15213 + 322 + 1 = 15536 (case
                // 26), then 15871 (case 27), 16082 (case 28) and 16285 (default).
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 15213L, 322L);

                // The same chain in values: 15369 + 278 + 1 = 15648, then 15987, 16194 and 16425.
                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 15369L, 278L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:participant_help_2", set);
            }
            case 17: {

                Set xs = e_2.s("sr");
                // The values-sr chain runs on through cases 17, 18, 19, 15, 21, 23 and 24. Their
                // starts are 12008, 12092, 12153, 12214, 12237, 12263 and 12382, each the previous
                // start plus its length plus one.
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12008L, 83L);

                // The default chain for the same cases starts at 12180, then 12264, 12325, 12386,
                // 12409, 12439 and 12558.
                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12180L, 83L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:option_too_long", set);
            }
            case 18: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12092L, 60L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12264L, 60L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:options_above_50_percent", set);
            }
            case 19: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12153L, 60L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12325L, 60L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:options_above_66_percent", set);
            }
            case 20: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14255L, 14L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14371L, 14L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:or", set);
            }
            case 21: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12237L, 25L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12409L, 29L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:orderlies", set);
            }
            case 22: {

                Set xs = e_2.s("sr");
                // Orderly precedes or in both files: 14231 + 23 + 1 = 14255 and 14343 + 27 + 1 =
                // 14371.
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14231L, 23L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14343L, 27L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:orderly", set);
            }
            case 23: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12263L, 118L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12439L, 118L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:orderly_help_1", set);
            }
            case 24: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 12382L, 318L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12558L, 274L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:orderly_help_2", set);
            }
            case 25: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 350L, 162L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 322L, 170L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:camera_not_working", set);
            }
            case 26: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 15536L, 334L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 15648L, 338L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:participant_help_3", set);
            }
            case 27: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 15871L, 210L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 15987L, 206L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:participant_help_4", set);
            }
            case 28: {

                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 16082L, 202L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 16194L, 230L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:participant_help_5", set);
            }
            // Any index outside 0 to 28, negative values included, lands here. A mistyped index
            // therefore quietly yields participant_help_6 rather than failing.
            default: {
                Set xs = e_2.s("sr");
                z_2 ed = new z_2(xs, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 16285L, 298L);

                z_2[] resourceFileEntries = new z_2[]{ed, new z_2(A_2.x, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 16425L, 286L)};
                Set set = p_2.I(resourceFileEntries);
                return new H_2("string:participant_help_6", set);
            }
        }
    }
}
