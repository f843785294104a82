/*
 * Implements j_2 by decoding a body channel only when the body is UTF-8 and the requested type is
 * Sequence, handing the work to JsonBodyDecoder on the IO dispatcher. Any failure there is
 * rethrown with an "Illegal input" message, and every other request returns null.
 */
package app.serialization

import b3.j_2
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.nio.charset.Charset

class KotlinxSerializationConverter(val json: Json) : j_2 {

    init {
        LinkedHashMap<Any?, Any?>()
    }

    override suspend fun a(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        // Both checks must pass, so a UTF-16 body or a List type goes straight to the null return.
        if (charset == Charsets.UTF_8 && typeInfo.type == Sequence::class) {
            try {
                // Dispatchers.IO suits blocking work such as reading the channel through an
                // InputStream.
                return withContext(Dispatchers.IO) { JsonBodyDecoder(content, typeInfo, json).run() }
            } catch (cause: Throwable) {
                throw a3.f_2("Illegal input: ${cause.message}", cause)
            }
        }
        return null
    }
}
