/*
 * Supplies factories that ignore their String argument and return Voyager's ScreenModelStore or
 * NavigatorScreenModelDisposer. MelmeniaUsernameScreen casts STORE_FACTORY to obtain its store.
 */
@file:OptIn(InternalVoyagerApi::class)

package app.retry

import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi

fun interface ScreenModelSelector : (String) -> Any {
    companion object {
        val STORE_FACTORY = ScreenModelSelector {
            ScreenModelStore
        }
        val DISPOSER_FACTORY = ScreenModelSelector {
            NavigatorScreenModelDisposer
        }
    }
}
