/*
 * Carries one export's outcome: file name, saved location, success flag and error text.
 */
package app.pdfexport

data class PdfExportResult(val fileName: String, val filePath: String, val success: Boolean, val error: String?)
