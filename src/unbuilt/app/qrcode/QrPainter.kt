/*
 * Renders a QR code into an offscreen ImageBitmap and reuses it. onDraw re-renders through
 * drawBlock, a kind-0 QrDrawLambda, only when the DrawScope size differs from the last render. It
 * then draws the cached bitmap with the stored alpha and colour filter. applyAlpha and
 * applyColorFilter only store values, so changing them takes effect without re-rendering.
 */
package app.qrcode

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.ceil

/**
 * Base class of the QR code painters.
 *
 * It caches the rendered result in an [ImageBitmap] and does not draw again while the size stays the same.
 */
abstract class QrPainter : Painter() {
   var colorFilter: ColorFilter? = null

   /**
    * Holds the size of the last render; it is null until the first draw, which forces rendering.
    */
   var size: Size? = null

   var alpha: Float = 1.0f

   val cache: DrawCache = DrawCache()

   val drawBlock: QrDrawLambda = QrDrawLambda(this, 0)

   /**
    * Returning true tells Compose that the painter applies alpha itself, which happens at
    * drawImage.
    */
   public final override fun applyAlpha(alpha: Float): Boolean {
      this.alpha = alpha
      return true
   }

   public final override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
      this.colorFilter = colorFilter
      return true
   }

   public final override fun DrawScope.onDraw() {
      val cachedSize = this@QrPainter.size
      val sameSize = if (cachedSize == null) false else cachedSize == this.size
      val cache = this@QrPainter.cache
      if (!sameSize) {
         val intSize = IntSize(ceil(this.size.width).toInt(), ceil(this.size.height).toInt())
         val direction = this.layoutDirection
         val block = drawBlock
         cache.scope = this
         var bitmap = cache.bitmap
         var canvas = cache.canvas
         // The bitmap only grows. A smaller size reuses it, and sizeCache marks the region in use:
         // 300×300 followed by 200×200 keeps the 300 bitmap and draws a 200×200 source region.
         if (bitmap == null || canvas == null || intSize.width > bitmap.width || intSize.height > bitmap.height) {
            bitmap = ImageBitmap(intSize.width, intSize.height)
            canvas = Canvas(bitmap)
            cache.bitmap = bitmap
            cache.canvas = canvas
         }
         cache.sizeCache = intSize
         // Clears the cached bitmap first, then draws the QR code
         cache.drawScope.draw(this, direction, canvas, intSize.toSize()) {
            // The Clear blend mode wipes earlier pixels, so a reused bitmap keeps no leftovers
            // from a previous render.
            drawRect(Color.Black, blendMode = BlendMode.Clear)
            block.invoke(this)
         }
         bitmap.prepareToDraw()
         this@QrPainter.size = this.size
      }

      val alpha = this@QrPainter.alpha
      val colorFilter = this@QrPainter.colorFilter
      val bitmap = cache.bitmap
      if (bitmap == null) {
         throw IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination")
      }
      drawImage(bitmap, srcSize = cache.sizeCache, alpha = alpha, colorFilter = colorFilter)
   }
}
