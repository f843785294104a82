package app.resources;

import java.util.Set;

import app.compose.runtime.ComposeNodeHelper;
import D3.a_2;
import q3.A_2;
import q3.p_2;
import u4.H_2;
import u4.z_2;

/**
 * Each instance stands for one string key, picked by the index given at construction. invoke()
 * maps that index to the key's name and to two file entries, one for the "sr" qualifier and one
 * for A_2.x. The instance holds no other state.
 */
public final class AttemptReconnectResponseDtoCompanion implements a_2 {
    /**
     * Any int is accepted here. The values 0 to 28 each select their own key. Every other value,
     * negative or 29 and above, falls past the switch and yields moderator_help_34.
     */
    public AttemptReconnectResponseDtoCompanion(int n) {
        this.index = n;
    }

    /**
     * A new H_2 and new entry objects are built on every call; nothing is cached. The case numbers
     * do not follow the key names: 7 is apply, 19 is ask, and 2 and 24 are participant help.
     * Moving or renumbering a case changes what an existing index returns.
     */
    @Override
    public final Object invoke() {
        // Each case has the same shape: the "sr" entry first, then the entry built with A_2.x,
        // both passed through p_2.I. Only the key and the two number pairs differ between cases.
        switch (this.index) {
            case 0: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                // Within one file, the pairs of neighbouring keys chain together. The next pair
                // starts at this first number plus this second number plus one. For example, 3414
                // + 237 + 1 = 3652 is where moderator_help_13 starts in the "sr" file. In the
                // other file, 3290 + 229 + 1 = 3520 holds the same way. Editing one pair by hand
                // breaks that pattern for the key after it.
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3414L, 237L);
                A_2 defaultLocale = A_2.x;
                // The same key has different numbers in the two files, here 3414/237 against
                // 3290/229. The pairs therefore cannot be copied from one entry to the other.
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3290L, 229L)};
                return new H_2("string:moderator_help_12", p_2.I(resourceFileEntryArray));
            }
            case 1: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3652L, 341L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3520L, 317L)};
                return new H_2("string:moderator_help_13", p_2.I(resourceFileEntryArray));
            }
            case 2: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                // Here the "sr" first number, 14446, is lower than the other file's 14566. Neither
                // file's numbers are a fixed offset of the other's.
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14446L, 179L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14566L, 179L)};
                return new H_2("string:participant_help_11", p_2.I(resourceFileEntryArray));
            }
            case 3: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 3994L, 189L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3838L, 173L)};
                return new H_2("string:moderator_help_14", p_2.I(resourceFileEntryArray));
            }
            case 4: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 4184L, 285L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4012L, 245L)};
                return new H_2("string:moderator_help_15", p_2.I(resourceFileEntryArray));
            }
            case 5: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 4470L, 349L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4258L, 337L)};
                return new H_2("string:moderator_help_16", p_2.I(resourceFileEntryArray));
            }
            case 6: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 4820L, 405L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4596L, 401L)};
                return new H_2("string:moderator_help_17", p_2.I(resourceFileEntryArray));
            }
            case 7: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                // The chain also links keys whose cases sit far apart. ask in case 19 starts at
                // 183 + 25 + 1 = 209 in the "sr" file and at 179 + 21 + 1 = 201 in the other.
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 183L, 25L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 179L, 21L)};
                return new H_2("string:apply", p_2.I(resourceFileEntryArray));
            }
            case 8: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 5226L, 161L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4998L, 157L)};
                return new H_2("string:moderator_help_18", p_2.I(resourceFileEntryArray));
            }
            case 9: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 5388L, 265L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5156L, 245L)};
                return new H_2("string:moderator_help_19", p_2.I(resourceFileEntryArray));
            }
            case 10: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                // This pair chains on from case 22 and into case 25. In the "sr" file, 8305 + 297
                // + 1 = 8603, and 8603 + 320 + 1 = 8924. Following the chain therefore means
                // reading the cases out of their numeric order.
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 8603L, 320L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8415L, 276L)};
                return new H_2("string:moderator_help_2", p_2.I(resourceFileEntryArray));
            }
            case 11: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 5839L, 225L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5639L, 241L)};
                return new H_2("string:moderator_help_20", p_2.I(resourceFileEntryArray));
            }
            case 12: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6065L, 273L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5881L, 253L)};
                return new H_2("string:moderator_help_21", p_2.I(resourceFileEntryArray));
            }
            case 13: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 513L, 82L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 493L, 70L)};
                return new H_2("string:can_moderator_vote", p_2.I(resourceFileEntryArray));
            }
            case 14: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6339L, 261L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6135L, 209L)};
                return new H_2("string:moderator_help_22", p_2.I(resourceFileEntryArray));
            }
            case 15: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6601L, 233L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6345L, 193L)};
                return new H_2("string:moderator_help_23", p_2.I(resourceFileEntryArray));
            }
            case 16: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 6835L, 289L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6539L, 249L)};
                return new H_2("string:moderator_help_24", p_2.I(resourceFileEntryArray));
            }
            case 17: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7125L, 201L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6789L, 229L)};
                return new H_2("string:moderator_help_25", p_2.I(resourceFileEntryArray));
            }
            case 18: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7327L, 297L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 7019L, 285L)};
                return new H_2("string:moderator_help_26", p_2.I(resourceFileEntryArray));
            }
            case 19: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 209L, 23L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 201L, 15L)};
                return new H_2("string:ask", p_2.I(resourceFileEntryArray));
            }
            case 20: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7625L, 373L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 7305L, 365L)};
                return new H_2("string:moderator_help_27", p_2.I(resourceFileEntryArray));
            }
            case 21: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 7999L, 305L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 7671L, 473L)};
                return new H_2("string:moderator_help_28", p_2.I(resourceFileEntryArray));
            }
            case 22: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 8305L, 297L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8145L, 269L)};
                return new H_2("string:moderator_help_29", p_2.I(resourceFileEntryArray));
            }
            case 23: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10234L, 324L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10122L, 400L)};
                return new H_2("string:moderator_help_3", p_2.I(resourceFileEntryArray));
            }
            case 24: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                // This follows participant_help_11 from case 2: 14446 + 179 + 1 = 14626 in the
                // "sr" file and 14566 + 179 + 1 = 14746 in the other.
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 14626L, 179L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14746L, 219L)};
                return new H_2("string:participant_help_12", p_2.I(resourceFileEntryArray));
            }
            case 25: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 8924L, 177L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8692L, 177L)};
                return new H_2("string:moderator_help_30", p_2.I(resourceFileEntryArray));
            }
            case 26: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9102L, 209L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 8870L, 205L)};
                return new H_2("string:moderator_help_31", p_2.I(resourceFileEntryArray));
            }
            case 27: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9312L, 193L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9076L, 189L)};
                return new H_2("string:moderator_help_32", p_2.I(resourceFileEntryArray));
            }
            case 28: {
                Set set = ComposeNodeHelper.languageQualifiers("sr");
                z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9506L, 153L);
                A_2 defaultLocale = A_2.x;
                z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9266L, 205L)};
                return new H_2("string:moderator_help_33", p_2.I(resourceFileEntryArray));
            }
        }
        // This is the only path without a case label. An index outside 0 to 28 returns this key
        // instead of failing, so a wrong index shows up as the wrong text rather than an error.
        Set set = ComposeNodeHelper.languageQualifiers("sr");
        z_2 resourceFileEntry = new z_2(set, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 9660L, 169L);
        A_2 defaultLocale = A_2.x;
        z_2[] resourceFileEntryArray = new z_2[]{resourceFileEntry, new z_2(defaultLocale, "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 9472L, 149L)};
        return new H_2("string:moderator_help_34", p_2.I(resourceFileEntryArray));
    }

    /**
     * Set once by the constructor and never changed. It alone decides which key invoke() returns.
     */
    public final int index;
}
