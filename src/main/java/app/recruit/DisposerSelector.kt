/*
 * Maps an integer kind to one of two Voyager singletons and ignores its string argument; the four
 * companion instances act as store factories for lifecycle-store lookups.
 */
@file:OptIn(InternalVoyagerApi::class)

package app.recruit

import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModelStore

// Supplies the Voyager store object registered for a screen or navigator lifecycle.
class DisposerSelector(private val kind: Int) : (String) -> Any {
    override fun invoke(it: String): Any {
        // Kinds 0 and 2 yield ScreenModelStore; 1, 3 and any other value yield
        // NavigatorScreenModelDisposer.
        return when (kind) {
            0, 2 -> ScreenModelStore
            1, 3 -> NavigatorScreenModelDisposer
            else -> NavigatorScreenModelDisposer
        }
    }

    companion object {
        val SCREEN_STORE_SELECTOR = DisposerSelector(0)
        val NAVIGATOR_SELECTOR = DisposerSelector(1)
        val SCREEN_STORE_SELECTOR_ALT = DisposerSelector(2)
        val NAVIGATOR_SELECTOR_ALT = DisposerSelector(3)
    }
}
