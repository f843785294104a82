/*
 * Defines a private palette of opaque ARGB colours, where the leading FF is full alpha, and
 * exposes it through many aliases, so one palette value backs many names. Changing a private
 * constant recolours every alias at once, and AccentColor too; changing an alias affects only the
 * screens that use that name.
 */
package app.theme

import androidx.compose.ui.graphics.Color

private val DarkBlue = Color(0xFF1F3B73)
private val LightBlue = Color(0xFF4A6FA5)
private val Yellow = Color(0xFFF2B705)
// a darker yellow for icons that sit on dark blue bars and on white alike
private val Gold = Color(0xFFB58200)
private val Ink = Color(0xFF1B1B1F)
private val Grey = Color(0xFF5F6368)
private val LightGrey = Color(0xFF9AA0A6)
private val Line = Color(0xFFDADCE0)
private val Mist = Color(0xFFF4F6FA)
private val Tint = Color(0xFFE8EEF8)
private val Red = Color(0xFFC62828)
private val Green = Color(0xFF2E7D32)
private val Orange = Color(0xFFF57C00)

/** The accent of the QR code and of highlighted controls. */
val AccentColor = Yellow

/**
 * The app's colours, under every name the screens use.
 */
object AppColors {
    /**
     * primary is Yellow but Primary is DarkBlue. The two names differ only by case and would both
     * compile to getPrimary on the JVM, hence the JvmName.
     */
    val primary = Yellow
    @get:JvmName("getPrimaryConstant")
    val Primary = DarkBlue
    val Default = DarkBlue
    val darkBlue = DarkBlue
    val titleColor = DarkBlue
    val headline = DarkBlue
    val sectionTitle = DarkBlue
    val iconTint = Gold
    val tint = DarkBlue
    val indicatorTint = DarkBlue
    val helpTint = DarkBlue
    /**
     * buttonColor is Yellow while buttonContainer is DarkBlue; likewise highlightColor is Yellow
     * but highlight is DarkBlue. Similar names do not share colours.
     */
    val buttonColor = Yellow
    val buttonContainer = DarkBlue
    val topBarContainer = DarkBlue
    val secondary = LightBlue
    val secondaryColor = LightBlue
    val normal = LightBlue
    val accent = Yellow
    val accentColor = Yellow
    val highlight = DarkBlue
    val highlightColor = Yellow
    val fabContainer = Yellow
    val background = Mist
    val backgroundColor = Mist
    val surface = Color.White
    val cardContainer = Color.White
    val dialogContainer = Color.White
    val dialogBackground = Color.White
    val sheetColor = Color.White
    val fieldBackground = Color.White
    val surfaceVariant = Tint
    val chipBackground = Tint
    /**
     * DarkBlue content on the yellow primary; AppTheme passes both into its colour scheme.
     */
    val onPrimary = DarkBlue
    val onSecondary = Color.White
    val buttonContent = Color.White
    val checkTint = Color.White
    val onBackground = Ink
    val onSurface = Ink
    val text = Ink
    val textPrimary = Ink
    val textColor = Ink
    val contentColor = Ink
    val content = Ink
    val cardContent = Ink
    val foreground = Ink
    val textSecondary = Grey
    val hint = LightGrey
    val muted = LightGrey
    val neutral = LightGrey
    val divider = Line
    val dividerColor = Line
    val track = Line
    val positive = Green
    val negative = Red
    val error = Red
    val alertColor = Red
    val Warning = Orange
}
