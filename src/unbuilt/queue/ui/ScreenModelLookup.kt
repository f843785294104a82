/*
 * Three lambdas ignore their String argument and return Voyager's ScreenModelStore or
 * NavigatorScreenModelDisposer object.
 */
package queue.ui

import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModelStore

val storeById: (String) -> Any = { ScreenModelStore }

val storeByIdAlt: (String) -> Any = { ScreenModelStore }

val disposer: (String) -> Any = { NavigatorScreenModelDisposer }
