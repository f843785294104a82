/*
 * Exposes two provider functions that ignore their String argument and always return Voyager's
 * shared ScreenModelStore and NavigatorScreenModelDisposer objects.
 */
package settings.ui

import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi

@OptIn(InternalVoyagerApi::class)
internal object ScreenModelSelector {
    val storeProvider: (String) -> ScreenModelStore =
        { ScreenModelStore }

    val disposerProvider: (String) -> NavigatorScreenModelDisposer =
        { NavigatorScreenModelDisposer }
}
