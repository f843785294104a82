// Stand-in for the QR scanner (camera preview + ML Kit barcode scanning), which can't run here:
// its camera frame is the image file named by the system property scanner.image. The frame is
// decoded with ZXing and the text of a QR code found in it is handed to onScanned once.
package app.scanner

import android.graphics.BitmapFactory
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File

enum class CodeFormat { QR }

fun formatsOf(vararg formats: CodeFormat): List<CodeFormat> = formats.toList()

@Composable
fun QrScanner(
    modifier: Modifier?,
    onScanned: (String) -> Any?,
    types: List<CodeFormat>,
    cameraPosition: Any?,
    permissionText: String,
    openSettingsLabel: String
) {
    val frame = System.getProperty("scanner.image")
    if (frame == null) {
        Text(permissionText, modifier ?: Modifier)
        return
    }
    LaunchedEffect(frame) {
        val bitmap = File(frame).inputStream().use { BitmapFactory.decodeStream(it) } ?: return@LaunchedEffect
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val text = runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
        if (text != null && CodeFormat.QR in types) onScanned(text)
    }
}
