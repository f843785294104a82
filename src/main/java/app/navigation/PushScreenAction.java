package app.navigation;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;

import functions.NodeFactory;
import p3.C_2;

/**
 * Click action for a bottom navigation entry.
 */
public final class PushScreenAction implements NodeFactory {
    public final boolean skipPush;
    public final Navigator navigator;
    public final BottomNavItem entry;

    public PushScreenAction(boolean skipPush, Navigator navigator, BottomNavItem entry) {
        this.skipPush = skipPush;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // When skipPush is true this does nothing and just returns C_2.a. Otherwise the entry's
        // screen is pushed.
        if (!skipPush) {
            Screen screen = entry.screen;
            navigator.push(screen);
        }
        return C_2.a;
    }
}
