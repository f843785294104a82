// Voyager's screen-model store internals are used directly below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalVoyagerApi::class)

package app.retry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.arguments.MelmeniaUsernameArgs
import app.client.UsernameScreenModel
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.screen.Screen
import org.koin.compose.currentKoinScope
import kotlin.reflect.typeOf

data class MelmeniaUsernameScreen(
    private val source: MelmeniaUsernameArgs,
) : Screen {
    @Composable
    override fun Content() {
        val koinScope = currentKoinScope()
        // Always null, so fullKey always ends in ":default".
        val screenModelKey: String? = remember<String?>(null, koinScope) { null }
        val screenModelStore = remember(this) {
            ScreenLifecycleStore.get(
                this,
                typeOf<ScreenModelStore>(),
                ScreenModelSelector.STORE_FACTORY as (String) -> ScreenModelStore
            ) as ScreenModelStore
        }
        // For example "<screen key>:app.client.UsernameScreenModel:default". One UsernameScreenModel is stored per screen
        // key.
        val fullKey = key + ':' + UsernameScreenModel::class.java.name + ':' + (screenModelKey ?: "default").toString()
        // getOrPut returns the stored UsernameScreenModel for this key, so the model outlives recomposition.
        // Koin is asked only on the first lookup.
        val screenModel = remember(fullKey) {
            val fullKey = key + ':' + UsernameScreenModel::class.java.name + ':' + (screenModelKey ?: "default").toString()
            screenModelStore.lastScreenModelKey.value = fullKey
            screenModelStore.screenModels.getOrPut(fullKey) { koinScope.get<UsernameScreenModel>() }
        } as UsernameScreenModel
        EnterMelmeniaUsername(
            screenModel = screenModel,
            args = source,
        )
    }

    override fun toString(): String = "MelmeniaUsername(source=$source)"
}
