/*
 * Builds a PdfExporter for this context and melmenia and returns what its export gives.
 */
package app.pdfexport

import app.platform.PlatformContext
import melmenia.dto.MelmeniaDto

suspend fun exportPdf(context: PlatformContext, melmenia: MelmeniaDto): PdfExportResult =
    PdfExporter(context, melmenia).export()
