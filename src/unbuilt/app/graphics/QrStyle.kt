/*
 * Groups the shapes, colors, logo and error-correction level of a QR style.
 */
package app.graphics

data class QrStyle(
    val shapes: QrShapes,
    val colors: QrColors,
    val logo: QrLogo,
    val errorCorrectionLevel: QrErrorCorrection
) {
    // Hash also takes in a trailing constant `false` component
    override fun hashCode(): Int {
        var result = shapes.hashCode()
        result = result * 31 + colors.hashCode()
        result = result * 31 + logo.hashCode()
        result = result * 31 + errorCorrectionLevel.hashCode()
        // Equal styles still hash alike, since equals compares only the four properties.
        return result * 31 + false.hashCode()
    }
}
