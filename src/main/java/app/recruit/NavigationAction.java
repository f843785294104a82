/*
 * Turns each navigation callback into one no-argument function whose int code picks a single step
 * on the captured Navigator. The step is one of three kinds: pop the top screen, push a screen, or
 * replace the whole stack. Callers construct it with a navigator and a code, and invoke performs
 * that step and returns Unit.
 */
package app.recruit;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import settings.ui.SettingsScreen;

import settings.model.SettingsSource;

import app.voting.VotingScreen;
import app.voting.NewVoteScreen;

import app.retry.MelmeniaUsernameScreen;
import app.retry.StartScreen;

import app.arguments.MelmeniaUsernameArgs;

import homescreen.HomeScreen;

import kotlin.Unit;

// Navigation callbacks; the action index selects what is done with the navigator.
public final class NavigationAction implements Function0<Unit> {
    public final int action;
    public final Navigator navigator;

    /**
     * Arguments come navigator first, then action. The code is not range-checked here;
     * out-of-range codes are handled by the default branch.
     */
    public NavigationAction(Navigator navigator, int action) {
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        // Many codes share an effect. Codes 0, 1, 2, 10, 11 and 14 pop. Codes 3, 6, 7, 9, 15 and
        // 18 push HomeScreen. Codes 4, 8 and 20 push a general settings screen. Codes 16 and 17
        // push VotingScreen.
        switch (action) {
            case 0: {
                navigator.pop();
                return Unit.INSTANCE;
            }
            case 1: {
                navigator.pop();
                return Unit.INSTANCE;
            }
            case 2: {
                navigator.pop();
                return Unit.INSTANCE;
            }
            case 3: {
                navigator.push(HomeScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                // Each settings push creates a new SettingsScreen with the GENERAL source and an
                // empty second argument, so repeated taps stack separate instances.
                navigator.push(new SettingsScreen(SettingsSource.GENERAL, ""));
                return Unit.INSTANCE;
            }
            case 5: {
                navigator.push(RecruitParticipantsScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                navigator.push(HomeScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                navigator.push(HomeScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                navigator.push(new SettingsScreen(SettingsSource.GENERAL, ""));
                return Unit.INSTANCE;
            }
            case 9: {
                navigator.push(HomeScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                navigator.pop();
                return Unit.INSTANCE;
            }
            case 11: {
                navigator.pop();
                return Unit.INSTANCE;
            }
            case 12: {
                // Codes 12 and 13 differ only in the MelmeniaUsernameArgs value passed: MODERATOR
                // here, PARTICIPANT below.
                navigator.push(new MelmeniaUsernameScreen(MelmeniaUsernameArgs.MODERATOR));
                return Unit.INSTANCE;
            }
            case 13: {
                navigator.push(new MelmeniaUsernameScreen(MelmeniaUsernameArgs.PARTICIPANT));
                return Unit.INSTANCE;
            }
            case 14: {
                navigator.pop();
                return Unit.INSTANCE;
            }
            case 15: {
                navigator.push(HomeScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                navigator.push(VotingScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                navigator.push(VotingScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                navigator.push(HomeScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                navigator.push(NewVoteScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                navigator.push(new SettingsScreen(SettingsSource.GENERAL, ""));
                return Unit.INSTANCE;
            }
            case 21: {
                // Code 21 is the only one that calls replaceAll, so StartScreen takes the place of
                // the whole back stack instead of sitting on top of it.
                navigator.replaceAll(StartScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                navigator.push(StartScreen.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any code outside 0 to 22 lands here and pushes StartScreen, the same as code 22. An
            // unexpected code therefore still navigates instead of throwing.
            default: {
                navigator.push(StartScreen.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
