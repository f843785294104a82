/*
 * Holds the Compose state for the melmenia settings form: moderator name, vote and ordering flags,
 * the four time fields and the priority order of the entries. createMelmenia and updateMelmenia
 * read this state when they build their requests, and they report back through loading and
 * errorMessage. The drag-to-reorder state and hooks are passed on to the settings UI helpers.
 */
package app.melmenia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import app.network.HttpClientFactory
import settings.items.SpeakingRequestTypeItems
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import settings.ui.SettingsItemCallback
import settings.ui.SettingsReorderContinuation

class MelmeniaViewModel : ScreenModel {
    val loading = mutableStateOf(false)
    val errorMessage: MutableState<String?> = mutableStateOf(null)
    
    /**
     * The single client that both createMelmenia and updateMelmenia send through.
     */
    val httpClient  = HttpClientFactory.create()
    
    val moderatorName  = mutableStateOf("")
    
    /**
     * Starts in label order; these positions become the speakingRequestPriority ranks sent on create and
     * update.
     */
    val entries     = mutableStateOf(SpeakingRequestTypeItems.sortedWith(compareBy { it.label.key }))
    /**
     * The index of each item in this list is the rank it is sent with.
     */
    fun entryList() = entries.value
    /**
     * Four ordinals, matching the four dragOffsets below.
     */
    val ordinals    = listOf("1st", "2nd", "3rd", "4th")
    
    val itemPositions     = mutableStateListOf<Any>()
    val isChronologicalOrdering =  mutableStateOf(false)
    fun usesChronologicalOrdering() = isChronologicalOrdering.value
    val isModeratorAllowedToVote    = mutableStateOf(false)
    val showErrorDialog   = mutableStateOf(false)
    val errorDialogMessage       = mutableStateOf("")
    val showHelpDialog    = mutableStateOf(false)
    
    /**
     * The times are kept as text for editing and are converted with toInt only when a request is
     * built.
     */
    val speechTime = mutableStateOf("90")
    val responseTime = mutableStateOf("40")
    val questionTime = mutableStateOf("40")
    val technicalResponseTime = mutableStateOf("20")
    
    /**
     * One offset per entry, each starting at 0.
     */
    val dragOffsets = mutableStateOf(List(4) { 0f })
    
    /**
     * Starts at -1, which is outside every list index.
     */
    val selectedIndex = mutableStateOf(-1)
    
    val itemHeight = mutableStateOf(0f)

    /** Drag-to-reorder of the priority list (settings/ui/SettingsComposables.kt). */
    fun onItemPositioned(index: Int, coordinates: LayoutCoordinates) = SettingsItemCallback(this, index, 0)(coordinates)
    fun onItemDrag(index: Int, delta: Float) = SettingsItemCallback(this, index, 1)(delta)
    fun onItemDragStarted(index: Int) { SettingsReorderContinuation(this, index, null, 0).invoke(null, Offset.Zero, null) }
    fun onItemDragStopped(index: Int) { SettingsReorderContinuation(this, index, null, 1).invoke(null, 0f, null) }
    
    override fun onDispose() {
        super.onDispose()
    }
}
