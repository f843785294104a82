/*
 * Builds a PDF of the melmenia in memory and saves it as one document. export draws a header on
 * the first page, then each vote sorted by SortKey(3), each followed by its options sorted by
 * SortKey(4), with text split by wrapText. A single vertical cursor, yPosition, is shared with the
 * local checkPageBreak, which is called after each drawn line and moves the cursor to a fresh page
 * when it passes the bottom limit. Once everything is drawn, the last page is numbered and
 * finished, the document goes to MediaStoreWriter, and the outcome is reported as a
 * PdfExportResult.
 */
package app.pdfexport

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument

import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlin.math.max

import sorting.SortKey

import app.platform.PlatformContext

import com.lukabasrak.melmenia.R

import melmenia.dto.MelmeniaDto

import storage.MediaStoreWriter

import app.theme.AppColors

/**
 * Renders the melmenia's votes and their options into a PDF and saves it, reporting the outcome as a
 * PdfExportResult instead of throwing.
 */
class PdfExporter(private val platformContext: PlatformContext, private val melmenia: MelmeniaDto) {
    companion object {
        // Splits the text into lines that each fit within maxWidth
        fun wrapText(text: String, paint: Paint, maxWidth: Float): List<String> {
            val lines = mutableListOf<String>()
            var start = 0
            while (start < text.length) {
                // With measureForwards set to true, breakText returns how many characters from
                // start fit in maxWidth, so lines are cut at any character rather than at word
                // boundaries.
                val count = paint.breakText(text, start, text.length, true, maxWidth, null)
                lines.add(text.substring(start, start + count))
                start += count
            }
            // Empty text gives an empty list, so nothing is drawn for it.
            return lines
        }
    }
    suspend fun export(): PdfExportResult {
        val context = platformContext.androidContext
        // Any exception thrown while building or saving is turned into a failed result in the
        // catch block at the end.
        try {
            val pdfDocument = PdfDocument()
            // This is the baseline of the next text line in points; checkPageBreak reads and
            // resets it.
            var yPosition = 20f
            val pageWidth = 595
            val pageHeight = 842
            val margin = 40f
            // 842 - 20 - 30 = 792. Baselines past this value force a new page, leaving room for
            // the page number at 842 - 40 + 20 = 822.
            val maxContentHeight = pageHeight - 20f - 30f
            val primaryFont = ResourcesCompat.getFont(context, R.font.roboto)

            val primaryTextColor = AppColors.primary
            val titlePaint = Paint().apply {
                color = primaryTextColor.toArgb()
                textSize = 20F
                typeface = primaryFont
            }
            val textPaint = Paint().apply {
                color = primaryTextColor.toArgb()
                textSize = 16F
                typeface = primaryFont
            }
            val positivePaint = Paint().apply {
                color = AppColors.positive.toArgb()
                textSize = 14F
                typeface = primaryFont
            }
            val negativePaint = Paint().apply {
                color = AppColors.negative.toArgb()
                textSize = 14F
                typeface = primaryFont
            }
            val linePaint = Paint().apply {
                color = primaryTextColor.toArgb()
                strokeWidth = 5F
                typeface = primaryFont
            }
            val pageNumberPaint = Paint().apply {
                color = primaryTextColor.toArgb()
                textSize = 12F
            }
            var pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
            var page = pdfDocument.startPage(pageInfo)
            var canvas = page.canvas
            var pageNumber = 1
            var isFirstPageOfMelmenia = true
            // Numbers the current page and starts a new one once the content passes the bottom limit
            fun checkPageBreak() {
                // Callers move the cursor down only after drawing, so every drawn baseline stays
                // at or below 792, and the line that would cross it starts on the new page at y
                // 80.
                if (yPosition > maxContentHeight) {
                    val pageNumStr = pageNumber.toString()
                    // Centres the number: the page width minus the text width, halved.
                    val pageNumXPos = (pageWidth - pageNumberPaint.measureText(pageNumStr)) / 2
                    canvas.drawText(pageNumStr, pageNumXPos, pageHeight - margin + 20, pageNumberPaint)
                    pdfDocument.finishPage(page)
                    pageNumber++
                    pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                    page = pdfDocument.startPage(pageInfo)
                    canvas = page.canvas
                    yPosition = 80f
                    isFirstPageOfMelmenia = false
                }
            }
            // Formats the current time as day-month-year in the Europe/Belgrade zone; the same
            // string is used in both the file name and the title.
            val dateTime = System.currentTimeMillis().let {
                DateTimeFormatter
                    .ofPattern("dd-MM-yyyy")
                    .withZone(ZoneId.of("Europe/Belgrade"))
                    .format(Instant.ofEpochMilli(it))
            }
            val fileName = "melmenia-${dateTime}"
            val title = "Melmenia $dateTime"
            // pageNumber is still 1 at this point, so the header is always drawn on the first
            // page.
            if (pageNumber == 1) {
                val titleY = 60 + 20f
                canvas.drawText(title, margin, titleY, titlePaint)
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_192_192)
                val imageSize = 80
                val logoPadding = 7
                // 595 - 40 - 80 - 7 = 468, so the logo covers x 468 to 548 and y 20 to 100.
                val imageX = pageWidth - margin - imageSize - logoPadding
                val imageY = 20
                bitmap.let {
                    val src = Rect(0, 0, it.width, it.height)
                    val dst = RectF(imageX.toFloat(), imageY.toFloat(), (imageX + imageSize).toFloat(), (imageY + imageSize).toFloat())
                    canvas.drawBitmap(bitmap, src, dst, null);
                }
                val madePaint = Paint().apply {
                    color = primaryTextColor.toArgb()
                    textSize = 12f
                    typeface = primaryFont
                }
                val madeText = "Made in Melmenia"
                val madeW = madePaint.measureText(madeText)
                // right edge aligned with the content margin
                val madeX = pageWidth - margin - madeW         // right-align
                // The baseline is 20 + 80 + 12 + 2 = 114.
                val madeY = imageY + imageSize + madePaint.textSize + 2f // just under image
                canvas.drawText(madeText, madeX, madeY, madePaint)
                // max(80, 124) = 124, so the rule sits below both the title and the caption, and
                // the first vote starts at 164.
                val lineY = max(titleY, madeY + 10f)
                canvas.drawLine(margin, lineY, pageWidth - margin, lineY, linePaint)
                yPosition = lineY + 40f
                checkPageBreak()
            }
            // Numbers follow the sorted order, so index + 1 is the vote's position after sorting,
            // not in the source list.
            melmenia.votes.sortedWith(SortKey(3)).forEachIndexed { index, vote ->
                val content = "${index + 1}. ${vote.voteDto.title}"
                for (line in wrapText(content, textPaint, pageWidth - 2 * margin)) {
                    canvas.drawText(line, margin, yPosition, textPaint)
                    yPosition += textPaint.textSize + 5
                    checkPageBreak()
                }
                vote.voteDto.options.sortedWith(SortKey(4)).forEach { opt ->
                    val mark = if (opt.isChecked) "\u2714" else "\u2718"
                    val optionText = "   $mark ${opt.text}"
                    val thisOptionPaint = if (opt.isChecked) positivePaint else negativePaint
                    for (line in wrapText(optionText, thisOptionPaint, pageWidth - 2 * margin)) {
                        canvas.drawText(line, margin + 20f, yPosition, thisOptionPaint)
                        yPosition += thisOptionPaint.textSize + 5
                        checkPageBreak()
                    }
                }
                // Adds a 10-point gap between votes. The following check can move the next vote to
                // a new page.
                yPosition += 10f
                checkPageBreak()
            }
            // checkPageBreak numbers only the pages it closes, so the last page is numbered here
            // before it is finished.
            val pageNumStr = pageNumber.toString()
            val pageNumXPos = (pageWidth - pageNumberPaint.measureText(pageNumStr)) / 2
            canvas.drawText(pageNumStr, pageNumXPos, pageHeight - margin + 20, pageNumberPaint)
            pdfDocument.finishPage(page)
            // The date-based name goes through uniqueFileName, and its result is both the saved
            // name and the name reported.
            val pdfFileName = platformContext.uniqueFileName(context, fileName)
            val uri = MediaStoreWriter.saveDocument(context, pdfFileName, pdfDocument)
                ?: return PdfExportResult("error", "", false, "Failed to write PDF to MediaStore")
            val filePath = uri.toString()
            // Closed only after saveDocument has written it.
            pdfDocument.close()
            return PdfExportResult(pdfFileName, filePath, true, null)
        } catch (e: Exception) {
            // The error text is the exception's message, which can be null.
            return PdfExportResult("error","",false, e.message)
        }
    }
}
