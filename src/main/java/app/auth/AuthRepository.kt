/*
 * Keeps at most one server-sent event stream open. joinMelmenia builds a new IO scope, swaps it
 * into stream under the object's lock while cancelling the old scope, and then collects events in
 * the new scope. refresh cancels and clears the stored scope under the same lock. A later join and
 * refresh both cancel the scope, so the isActive check after collection lets onEnd run only when
 * the server ended the stream or it failed, never after a replacement.
 */
package app.auth

import app.network.HttpClientFactory
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.parameter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds the live event stream of the joined melmenia. Only one stream is open at a time; joining
 * again closes the previous one.
 */
object AuthRepository {

    /**
     * Created on first use and then shared by every stream.
     */
    private val client by lazy { HttpClientFactory.create() }

    private var stream: CoroutineScope? = null

    /**
     * Opens the event stream of the melmenia for this user in its own scope and returns at once.
     * Each message (a JSON string) goes to onEvent, on the stream's thread. onEnd runs when the
     * server closes the stream or it fails, not when refresh closes it.
     */
    fun joinMelmenia(melmeniaId: String, userId: String, onEvent: (String) -> Any?, onEnd: () -> Unit) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        synchronized(this) {
            stream?.cancel()
            stream = scope
        }
        scope.launch {
            try {
                client.sse("https://backend.example/api/melmenia/$melmeniaId/events", { parameter("userId", userId) }) {
                    incoming.collect { event -> event.data?.let { onEvent(it) } }
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope stops here instead of being printed as a
                // stream failure.
                throw e
            } catch (e: Exception) {
                println("Event stream failed: ${e.message}")
            }
            if (isActive) onEnd()
        }
    }

    /**
     * Closes the event stream, if any, and forgets it.
     */
    suspend fun refresh() {
        synchronized(this) {
            stream?.cancel()
            stream = null
        }
    }
}
