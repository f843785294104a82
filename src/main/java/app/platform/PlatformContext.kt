/*
 * Wraps an Android context that must be assigned before its first read. It picks a free PDF name
 * by asking MediaStore Downloads whether a display name is already taken.
 */
package app.platform

import android.content.Context
import android.provider.MediaStore

/**
 * The Android context the PDF export works with.
 */
class PlatformContext {
    lateinit var androidContext: Context

    /**
     * "<baseName>.pdf", or "<baseName> (n).pdf" with the first n not yet used in Downloads.
     */
    fun uniqueFileName(context: Context, baseName: String): String {
        var name = "$baseName.pdf"
        var n = 1
        // Makes one query per candidate: with Minutes.pdf and Minutes (1).pdf taken, it returns
        // Minutes (2).pdf.
        while (exists(context, name)) {
            name = "$baseName ($n).pdf"
            n++
        }
        return name
    }

    /**
     * A null cursor counts as the name being free.
     */
    private fun exists(context: Context, name: String): Boolean =
        context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ?",
            arrayOf(name),
            null
        )?.use { it.count > 0 } ?: false
}
