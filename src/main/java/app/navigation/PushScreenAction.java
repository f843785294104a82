package app.navigation;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for a bottom navigation entry.
 */
public final class PushScreenAction implements Function0<Unit> {
    public final boolean skipPush;
    public final Navigator navigator;
    public final BottomNavItem entry;

    public PushScreenAction(boolean skipPush, Navigator navigator, BottomNavItem entry) {
        this.skipPush = skipPush;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final Unit invoke() {
        // When skipPush is true this does nothing and just returns Unit. Otherwise the entry's
        // screen is pushed.
        if (!skipPush) {
            Screen screen = entry.getScreen();
            navigator.push(screen);
        }
        return Unit.INSTANCE;
    }
}
