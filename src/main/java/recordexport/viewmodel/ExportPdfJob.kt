/*
 * Exports one MelmeniaDto to PDF and writes a success or failure text into the screen model's
 * message state, which the screen then shows as a snackbar.
 */
package recordexport.viewmodel

import app.pdfexport.PdfExportResult
import app.pdfexport.exportPdf

import app.platform.PlatformContext
import app.platform.PlatformContextProvider

import melmenia.dto.MelmeniaDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ExportPdfJob(private val melmenia: MelmeniaDto, private val screenModel: RecordExportScreenModel) {
    public suspend fun run() {
        val context = PlatformContext()
        println("PlatformContextProvider.getContext() called, context = ${PlatformContextProvider.appContext}")
        // Throws IllegalStateException if the provider's app context was never set, so no export
        // starts.
        context.androidContext = PlatformContextProvider.appContext ?: error("Context not initialized")

        // The export runs on the IO dispatcher, and the message is set after returning to the
        // caller's dispatcher.
        val result: PdfExportResult = withContext(Dispatchers.IO) { exportPdf(context, melmenia) }

        screenModel.message.value = if (result.success) "PDF saved to Downloads:\n${result.fileName}" else "Failed to export PDF:\n${result.error}"
    }
}
