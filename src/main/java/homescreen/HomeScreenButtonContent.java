/*
 * Composable content for three dismiss text buttons bound to a ModeratorScreenModel. Each kind
 * runs the same steps: honour the skip request, open a trace section when tracing is on, fetch or
 * build a remembered HomeDialogStateAction inside a replace group, then emit a Material3
 * TextButton with that action and a fixed label lambda from HomeScreenComposables. The click
 * action is therefore allocated once per homeState instance and reused across recompositions.
 */
package homescreen;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.moderation.ModeratorScreenModel;

import kotlin.Unit;

/**
 * Dismiss-button content. Kind 0, 1 or any other kind builds close action 7, 8 or 9 and uses label
 * firstDismissTextLambda, secondDismissTextLambda or thirdDismissTextLambda.
 */
public final class HomeScreenButtonContent implements Function2<Object, Object, Object> {
    /**
     * Selects which dismiss button this instance renders; every value other than 0 and 1 takes the
     * default branch.
     */
    public final int kind;
    /**
     * Model whose dialog flags the remembered click action writes; passing a different instance
     * causes the action to be rebuilt.
     */
    public final ModeratorScreenModel homeState;

    public HomeScreenButtonContent(ModeratorScreenModel homeState, int kind) {
        this.kind = kind;
        this.homeState = homeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changed).intValue();
                // Skips emitting the button when the low two bits of the changed flags are 2 and
                // the composer can skip, so the previous output stays in place.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-753939484, intValue, -1, "com.example.melmenia.functionalities.homescreen.Home.<anonymous>.<anonymous> (HomeScreen.kt:381)");
                    }
                    // The remember step sits in its own replace group under this constant key;
                    // startReplaceGroup and endReplaceGroup must pair up before TextButton is
                    // emitted.
                    composer.startReplaceGroup(-2112907285);
                    ModeratorScreenModel homeState = this.homeState;
                    boolean changedInstance = composer.changedInstance(homeState);
                    Object next = composer.rememberedValue();
                    // changedInstance compares by identity, so a different homeState, or an empty
                    // slot on first composition, builds a fresh close action 7 and stores it;
                    // otherwise the stored action is reused.
                    if (changedInstance || next == Composer.Companion.getEmpty()) {
                        next = new HomeDialogStateAction(homeState, 7);
                        composer.updateRememberedValue(next);
                    }
                    Function0<Unit> onClick = (Function0<Unit>) next;
                    composer.endReplaceGroup();
                    // The label lambda goes in as the button content; the remaining optional
                    // parameters are passed as null or false.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) HomeScreenComposables.firstDismissTextLambda, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned on both the skipped and the drawn path.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1911248589, intValue, -1, "com.example.melmenia.functionalities.homescreen.Home.<anonymous>.<anonymous> (HomeScreen.kt:424)");
                    }
                    composer.startReplaceGroup(-2112848950);
                    ModeratorScreenModel homeState = this.homeState;
                    boolean changedInstance = composer.changedInstance(homeState);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == Composer.Companion.getEmpty()) {
                        // Same remember pattern as kind 0 under a different group key, building
                        // close action 8 for the kick dialog.
                        next = new HomeDialogStateAction(homeState, 8);
                        composer.updateRememberedValue(next);
                    }
                    Function0<Unit> onClick = (Function0<Unit>) next;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) HomeScreenComposables.secondDismissTextLambda, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changed).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2055658284, intValue, -1, "com.example.melmenia.functionalities.homescreen.Home.<anonymous>.<anonymous> (HomeScreen.kt:470)");
                    }
                    composer.startReplaceGroup(-2112770704);
                    ModeratorScreenModel homeState = this.homeState;
                    boolean changedInstance = composer.changedInstance(homeState);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == Composer.Companion.getEmpty()) {
                        // Builds close action 9, which HomeDialogStateAction handles in its
                        // default branch by closing the role dialog.
                        next = new HomeDialogStateAction(homeState, 9);
                        composer.updateRememberedValue(next);
                    }
                    Function0<Unit> onClick = (Function0<Unit>) next;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) HomeScreenComposables.thirdDismissTextLambda, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
