/*
 * Holds the export screen's snackbar message state, which each export job sets when it finishes.
 */
package recordexport.viewmodel

import androidx.compose.runtime.mutableStateOf

import cafe.adriel.voyager.core.model.ScreenModel
import melmenia.dto.MelmeniaDto

class RecordExportScreenModel() : ScreenModel {

    val message = mutableStateOf<String?>(null)

    suspend fun export(melmenia: MelmeniaDto) { ExportPdfJob(melmenia, this).run() }
}
