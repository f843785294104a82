package recordexport

import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModelStore

// Factories keyed by id that always hand back Voyager's shared store and disposer.
@OptIn(InternalVoyagerApi::class)
internal object ScreenModelProvider {

    /**
     * The key is ignored, so distinct ids never get separate stores.
     */
    val screenModelStoreProvider: (String) -> Any = { ScreenModelStore }
    val disposerProvider: (String) -> Any = { NavigatorScreenModelDisposer }
}
