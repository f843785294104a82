/*
 * Picks a converter for a serialization format: Json formats get a KotlinxSerializationConverter,
 * and any other format gets null.
 */
package app.serialization

import b3.j_2
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.json.Json

class KotlinxSerializationConverterFactory {

    fun createConverter(format: SerialFormat): j_2? {
        return when (format) {
            is Json -> KotlinxSerializationConverter(format)
            else -> null
        }
    }
}
