/*
 * Packs one of several screen actions into a single no-argument function object. The kind field
 * picks the branch, and target and argument are cast to the types that branch expects. Kinds 0, 2,
 * 3 and the else branch launch a coroutine in the target model's scope and return Unit without
 * waiting for it. Kind 1 returns a progress fraction instead.
 */
package app.recruit

import androidx.compose.foundation.pager.PagerState
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.floor.removeSpeakingRequest
import app.floor.wipeQueue
import app.session.SessionScreenModel
import recordexport.viewmodel.RecordExportScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch

// One callback type shared by several screens; kind selects the action
class SessionActionFunction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any {

    /**
     * Builds the export action with kind 4, which, like any kind outside 0 to 3, falls to the else
     * branch.
     */
    constructor(session: SessionScreenModel, exportScreenModel: RecordExportScreenModel) : this(4, exportScreenModel, session)

    /**
     * Casts happen when the function is invoked, so a target or argument of the wrong type throws
     * ClassCastException then, not at construction. For kind 1, current page 2 with a 4-item list
     * gives (2 + 1) / 4 = 0.75.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val recruitScreenModel = target as RecruitScreenModel
                val session = argument as SessionScreenModel
                recruitScreenModel.screenModelScope.launch {
                    recruitScreenModel.startSession(session)
                }
                Unit
            }
            // Pager progress as a fraction of all pages
            1 -> ((target as PagerState).currentPage + 1).toFloat() / (argument as List<*>).size
            2 -> {
                val speakingRequestScreenModel = target as SpeakingRequestScreenModel
                val session = argument as SessionScreenModel
                speakingRequestScreenModel.screenModelScope.launch {
                    wipeQueue(speakingRequestScreenModel, session)
                }
                Unit
            }
            3 -> {
                val speakingViewModel = target as SpeakingViewModel
                val session = argument as SessionScreenModel
                // The dialog is closed synchronously, before the removal coroutine runs.
                speakingViewModel.showConfirmDialog.value = false
                speakingViewModel.screenModelScope.launch {
                    removeSpeakingRequest(speakingViewModel, session)
                }
                Unit
            }
            else -> {
                // This throws when there is no current melmenia, before any export is launched.
                val melmenia = (argument as SessionScreenModel).getMelmenia()!!
                val exportScreenModel = target as RecordExportScreenModel
                exportScreenModel.screenModelScope.launch {
                    exportScreenModel.export(melmenia)
                }
                Unit
            }
        }
    }
}
