/*
 * Bundles one body channel, its target type and a Json instance so a single decode can run on
 * another dispatcher; run ends by throwing on every path.
 */
package app.serialization

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.json.Json

class JsonBodyDecoder(
    private val content: ByteReadChannel,
    private val typeInfo: TypeInfo,
    private val json: Json
) {

    suspend fun run(): Any {
        content.toInputStream()
        // If the type has no Kotlin type or no type arguments, this line throws first, so the
        // caller gets that exception instead.
        typeInfo.kotlinType!!.arguments[0]
        // Always fails; the caller reports it as illegal input.
        throw ClassCastException()
    }
}
