/*
 * Zero-argument click handler that, depending on its kind, writes one dialog flag on a shared
 * ModeratorScreenModel or clears its error message. HomeScreenButtonContent remembers instances
 * with kinds 7, 8 and 9 as its dismiss-button actions.
 */
package homescreen;

import app.moderation.ModeratorScreenModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Click actions on ModeratorScreenModel. Kinds 0–2 and 7–9 close dialogs, 3 and 5 show and hide
 * the help dialog, 4 opens the first dialog, and 6 clears the error message.
 */
public final class HomeDialogStateAction implements Function0<Unit> {
    public final int kind;
    public final ModeratorScreenModel homeState;

    public HomeDialogStateAction(ModeratorScreenModel homeState, int kind) {
        this.kind = kind;
        this.homeState = homeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kinds 7, 8 and 9 repeat what kinds 0, 1 and 2 do. The default branch takes 9 and every
        // unlisted value, so kind 42 or -1 also closes the role dialog.
        switch (this.kind) {
            case 0:
                homeState.getShowDialog().setValue(Boolean.FALSE);
                break;
            case 1:
                homeState.getShowKickDialog().setValue(Boolean.FALSE);
                break;
            case 2:
                homeState.getShowRoleDialog().setValue(Boolean.FALSE);
                break;
            case 3:
                homeState.getShowHelpDialog().setValue(Boolean.TRUE);
                break;
            case 4:
                homeState.getShowDialog().setValue(Boolean.TRUE);
                break;
            case 5:
                homeState.getShowHelpDialog().setValue(Boolean.FALSE);
                break;
            case 6:
                homeState.setErrorMessage(null);
                break;
            case 7:
                homeState.getShowDialog().setValue(Boolean.FALSE);
                break;
            case 8:
                homeState.getShowKickDialog().setValue(Boolean.FALSE);
                break;
            default:
                homeState.getShowRoleDialog().setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
