/*
 * Builds, once at class load, a table from each SnackbarResult ordinal to a case number:
 * ActionPerformed maps to 1, Dismissed to 2, and any other constant stays 0.
 */
package app.floor;

import androidx.compose.material3.SnackbarResult;

// Case numbers for switch statements over SnackbarResult
public abstract class SnackbarResultMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$SnackbarResult;

    static {
        int[] cases = new int[SnackbarResult.values().length];
        // Each lookup sits in its own try, so a constant missing from the runtime enum leaves its
        // slot at 0 instead of failing class initialization.
        try {
            cases[SnackbarResult.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SnackbarResult.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SnackbarResult = cases;
    }
}
