// Voyager's screen-model store internals are used directly below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalVoyagerApi::class)

package app.recruit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.session.SessionScreenModel
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.platform.multiplatformName
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.lifecycle.NavigatorLifecycleStore
import org.koin.compose.currentKoinScope
import kotlin.reflect.typeOf

/**
 * Renders the scanner for one username by wiring a screen-scoped QrScannerScreenModel and a
 * navigator-scoped SessionScreenModel into the QrScannerScreen composable; as a data class, two
 * screens with the same username compare equal.
 */
data class QrScannerScreen(private val username: String) : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val koinScope = currentKoinScope()
        // The remember block always yields null, so the model key below always ends in "default".
        val tag: String? = remember(null, koinScope) { null }

        // Screen-scoped store holding this screen's models
        val screenStore = remember(this) {
            // Registers the ScreenModelStore for this screen, with SCREEN_STORE_SELECTOR as the
            // factory for the first lookup; remember(this) runs the lookup once per screen
            // instance.
            ScreenLifecycleStore.get(
                this,
                typeOf<ScreenModelStore>(),
                DisposerSelector.SCREEN_STORE_SELECTOR as (String) -> ScreenModelStore
            ) as ScreenModelStore
        }

        // Screen-scoped QrScannerScreenModel resolved from Koin
        val processorKey = this.key + ":" + QrScannerScreenModel::class.multiplatformName + ":" + (tag ?: "default")
        // The key is built from the screen key, the QrScannerScreenModel name and the tag, so recomposing
        // this screen reuses the stored QrScannerScreenModel rather than resolving a new one from Koin.
        val processorModel = remember(processorKey) {
            // The key is recorded as the store's last model key before the lookup, on each run of
            // this block.
            screenStore.lastScreenModelKey.value = processorKey
            screenStore.screenModels.getOrPut(processorKey) {
                // Koin is asked for a model only when nothing is stored under the key yet.
                koinScope.get<QrScannerScreenModel>(null, null)
            } as QrScannerScreenModel
        }
        // This is set outside remember, so a reused model still gets this screen's username on
        // each recomposition.
        processorModel.username = username

        // Navigator-scoped SessionScreenModel
        remember(navigator) {
            // Registers the NavigatorScreenModelDisposer with the navigator's lifecycle store; the
            // returned value is not used.
            NavigatorLifecycleStore.get(
                navigator,
                typeOf<NavigatorScreenModelDisposer>(),
                DisposerSelector.NAVIGATOR_SELECTOR as (String) -> NavigatorScreenModelDisposer
            ) as NavigatorScreenModelDisposer
        }
        // For a navigator key "nav1" this gives "nav1:" plus the SessionScreenModel name plus
        // ":default", so any lookup with the same navigator gets the same stored
        // SessionScreenModel.
        val navScreenKey = navigator.key + ":" + SessionScreenModel::class.multiplatformName + ":default"
        val sessionModel = remember(navScreenKey) {
            ScreenModelStore.lastScreenModelKey.value = navScreenKey
            ScreenModelStore.screenModels.getOrPut(navScreenKey) {
                // The session model is built with its constructor rather than Koin, and only when
                // the key is absent.
                SessionScreenModel()
            } as SessionScreenModel
        }

        QrScannerScreen(
            navigator = navigator,
            qrScannerScreenModel = processorModel,
            session = sessionModel
        )
    }
}
