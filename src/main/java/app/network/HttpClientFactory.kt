/*
 * Builds HTTP clients on the OkHttp engine. Each create call returns a new client with the backend
 * redirect plugin, JSON content negotiation and SSE installed. The redirect plugin reads
 * backend.url on every request, so a property set later also applies to clients already built.
 */
package app.network

import app.di.ModuleLambdas
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.sse.SSE
import io.ktor.http.Url
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Builds the app's one HTTP client: OkHttp engine, JSON bodies and the event stream (SSE).
 */
object HttpClientFactory {

    /**
     * The app's JSON settings (ModuleLambdas 15): unknown keys are skipped, defaults are written.
     */
    @Suppress("UNCHECKED_CAST")
    val json = Json(builderAction = ModuleLambdas(15) as JsonBuilder.() -> Unit)

    /**
     * When the system property backend.url (e.g. http://127.0.0.1:8080) is set, every request goes
     * to its scheme, host and port and keeps its own path and query; unset, URLs stay as written.
     */
    private val BackendUrl = createClientPlugin("BackendUrl") {
        onRequest { request, _ ->
            val base = System.getProperty("backend.url")?.takeIf { it.isNotBlank() } ?: return@onRequest
            val target = Url(base)
            request.url.protocol = target.protocol
            request.url.host = target.host
            // A base without a port gets its scheme's default, so an http base sends to port 80
            // and an https base to port 443.
            request.url.port = target.port
        }
    }

    fun create(): HttpClient = HttpClient(OkHttp) {
        install(BackendUrl)
        // ModuleLambdas 13 registers the JSON converter with the same settings
        @Suppress("UNCHECKED_CAST")
        install(ContentNegotiation, ModuleLambdas(13) as ContentNegotiationConfig.() -> Unit)
        install(SSE)
    }
}
