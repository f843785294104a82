// Stand-in for the qrose QR code painter (io.github.alexzhirkevich.qrose), which is not served
// for Android: only what the app calls. The code is encoded with ZXing and drawn as black modules
// on white.
package io.github.alexzhirkevich.qrose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** The options block of [rememberQrCodePainter]; the stand-in has no options. */
class QrOptionsBuilderScope

@Composable
fun rememberQrCodePainter(data: String, options: QrOptionsBuilderScope.() -> Unit = {}): Painter =
    remember(data) {
        // The options block runs but can set nothing in this stub, whereas qrose's options choose
        // the code's shapes, colors and logo.
        QrOptionsBuilderScope().options()
        BitmapPainter(encode(data))
    }

private fun encode(data: String): ImageBitmap {
    val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 0, 0)
    val scale = 8
    val bitmap = Bitmap.createBitmap(matrix.width * scale, matrix.height * scale, Bitmap.Config.ARGB_8888)
    for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
        bitmap.setPixel(x, y, if (matrix[x / scale, y / scale]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
    }
    return bitmap.asImageBitmap()
}
