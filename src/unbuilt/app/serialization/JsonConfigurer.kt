/*
 * Holds the builder settings for the shared Json instance: lenient, compact output, defaults
 * encoded, and special floats and structured map keys allowed.
 */
package app.serialization

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer {
    val DEFAULT: JsonBuilder.() -> Unit = {
        encodeDefaults = true
        isLenient = true
        allowSpecialFloatingPointValues = true
        allowStructuredMapKeys = true
        prettyPrint = false
        useArrayPolymorphism = false
    }
}
