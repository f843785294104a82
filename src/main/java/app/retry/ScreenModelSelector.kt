package app.retry

import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModelStore
import compose.lambdas.ComposableFunction1

fun interface ScreenModelSelector : ComposableFunction1<String, Any> {
    companion object {
        /**
         * Both factories ignore the String argument and always return the same object.
         */
        val STORE_FACTORY = ScreenModelSelector {
            ScreenModelStore
        }
        val DISPOSER_FACTORY = ScreenModelSelector {
            NavigatorScreenModelDisposer
        }
    }
}
