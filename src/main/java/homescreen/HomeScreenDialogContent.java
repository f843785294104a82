/*
 * Composable content for the two confirm text buttons of the home screen's moderation dialogs.
 * Each kind follows the same sequence: skip when allowed, optional trace section, a replace group
 * that remembers a confirm action built from both the ModeratorScreenModel and the
 * SessionScreenModel, then a Material3 TextButton with a fixed label from HomeScreenComposables.
 * Because the action captures both models, it is rebuilt when either instance changes.
 */
package homescreen;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.moderation.ModeratorScreenModel;
import app.session.SessionScreenModel;

import kotlin.Unit;

/**
 * Confirm-button content. Kind 0 builds KickConfirmAction with label firstConfirmTextLambda; any other
 * kind builds RoleChangeConfirmAction with label secondConfirmTextLambda.
 */
public final class HomeScreenDialogContent implements Function2<Object, Object, Object> {
    /**
     * Only 0 is distinguished; every other value renders the role-change confirm button.
     */
    public final int kind;
    public final ModeratorScreenModel homeState;
    /**
     * Session model handed to the confirm actions alongside homeState; it is part of the remember
     * check.
     */
    public final SessionScreenModel session;

    public HomeScreenDialogContent(ModeratorScreenModel homeState, SessionScreenModel session, int kind) {
        this.kind = kind;
        this.homeState = homeState;
        this.session = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedFlags).intValue();
                // With the low two bits of changedFlags equal to 2 and a skipping composer, the
                // button is not emitted again; flags 2 or 6 both qualify, flags 3 does not.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1662799285, intValue, -1, "com.example.melmenia.functionalities.homescreen.Home.<anonymous>.<anonymous> (HomeScreen.kt:414)");
                    }
                    // Each kind opens its replace group with its own constant key, and the group
                    // is closed before the button is emitted.
                    composer.startReplaceGroup(-2112862216);
                    ModeratorScreenModel homeState = this.homeState;
                    boolean changedInstance = composer.changedInstance(homeState);
                    SessionScreenModel sessionScreenModel = this.session;
                    // The non-short-circuit | makes both changedInstance calls run on every pass,
                    // even when the first already reports a change.
                    boolean changed = changedInstance | composer.changedInstance(sessionScreenModel);
                    Object next = composer.rememberedValue();
                    // A new homeState, a new session or an empty slot each rebuild the action.
                    // Otherwise the remembered one is reused.
                    if (changed || next == Composer.Companion.getEmpty()) {
                        next = new KickConfirmAction(homeState, sessionScreenModel);
                        composer.updateRememberedValue(next);
                    }
                    Function0<Unit> onClick = (Function0<Unit>) next;
                    composer.endReplaceGroup();
                    // Confirm label comes from firstConfirmTextLambda.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) HomeScreenComposables.firstConfirmTextLambda, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedFlags).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1518389590, intValue, -1, "com.example.melmenia.functionalities.homescreen.Home.<anonymous>.<anonymous> (HomeScreen.kt:460)");
                    }
                    // Same steps as kind 0 under a different group key, building
                    // RoleChangeConfirmAction.
                    composer.startReplaceGroup(-2112784041);
                    ModeratorScreenModel homeState = this.homeState;
                    boolean changedInstance = composer.changedInstance(homeState);
                    SessionScreenModel sessionScreenModel = this.session;
                    // As in kind 0, a change to either model rebuilds the action; for example,
                    // swapping only the session still yields a new RoleChangeConfirmAction bound
                    // to the new session.
                    boolean changed = changedInstance | composer.changedInstance(sessionScreenModel);
                    Object next = composer.rememberedValue();
                    if (changed || next == Composer.Companion.getEmpty()) {
                        next = new RoleChangeConfirmAction(homeState, sessionScreenModel);
                        composer.updateRememberedValue(next);
                    }
                    Function0<Unit> onClick = (Function0<Unit>) next;
                    composer.endReplaceGroup();
                    // Confirm label comes from secondConfirmTextLambda.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) HomeScreenComposables.secondConfirmTextLambda, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned on both the skipped and the drawn path.
                return Unit.INSTANCE;
            }
        }
    }
}
