/*
 * Two static helpers for Java callers. arcAngle takes start and sweep in degrees and value as the
 * fraction along the arc: start 135, sweep 270 and value 0.5 with π/180 give (135 + 135) × π/180 ≈
 * 4.71 radians.
 */
package app.compose.runtime

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

/**
 * Code that R8 outlined from the app's generated resource accessors and from the speaking timer
 * into shared static helpers: the qualifier set of a language ("sr" for the values-sr files) and
 * the angle of the timer's knob.
 */
object ComposeNodeHelper {
    /**
     * Builds a new one-element set on every call.
     */
    @JvmStatic
    fun languageQualifiers(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))

    /** Radians of the point at [value] of an arc that starts at [start] and sweeps [sweep] degrees. */
    @JvmStatic
    fun arcAngle(value: Float, sweep: Float, start: Float, radiansPerDegree: Float): Float =
        (start + sweep * value) * radiansPerDegree
}
