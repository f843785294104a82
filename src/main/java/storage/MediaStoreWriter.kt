/*
 * Saves a PdfDocument to the shared Downloads collection through MediaStore and returns its
 * content Uri.
 */
package storage

import android.content.ContentValues
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * Writes documents to the public Downloads collection.
 */
object MediaStoreWriter {
    /**
     * Returns the new document's Uri, or null when it could not be created or written.
     */
    fun saveDocument(context: Context, fileName: String, document: PdfDocument): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            // RELATIVE_PATH puts the file in the Downloads folder. This column and
            // MediaStore.Downloads exist only from API 29 on.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        // insert returns null when the provider does not create the row, and nothing is written in
        // that case.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
        val stream = resolver.openOutputStream(uri) ?: return null
        // use closes the stream after writing, also when writeTo throws.
        stream.use { document.writeTo(it) }
        return uri
    }
}
