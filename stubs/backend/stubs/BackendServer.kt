// Stand-in for the Melmenia backend server (not part of the recovered source): the HTTP side of
// Backend on the JDK's HttpServer, with the event stream as Server-Sent Events.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Serves Backend on the address. Each event stream holds one thread; a comment line every
 * heartbeatMillis keeps the connection alive and finds clients that left.
 */
class BackendServer(
    address: InetSocketAddress,
    val backend: Backend = Backend(),
    private val heartbeatMillis: Long = 5_000
) {
    private val server = HttpServer.create(address, 0)

    val port: Int get() = server.address.port

    init {
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                serve(exchange)
            } catch (e: IOException) {
                // The client went away.
            } finally {
                exchange.close()
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val part = path.split("/")
        // GET /api/melmenia/{melmeniaId}/events?userId={userId}
        if (exchange.requestMethod == "GET" && part.size == 5 && part[2] == "melmenia" && part[4] == "events") {
            return stream(exchange, part[3], query(exchange)["userId"])
        }
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: ""
        val body = exchange.requestBody.readBytes().decodeToString()
        val (status, reply) = try {
            200 to backend.handle(exchange.requestMethod, path, bearer, body)
        } catch (e: Refusal) {
            e.status to Reply("HTTP ${e.status}", "text/plain")
        }
        val bytes = reply.body.encodeToByteArray()
        exchange.responseHeaders.set("Content-Type", "${reply.contentType}; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    /**
     * Sends each event as a "data:" frame until the client leaves.
     */
    private fun stream(exchange: HttpExchange, melmeniaId: String, userId: String?) {
        val queue = try {
            backend.listen(melmeniaId, userId)
        } catch (e: Refusal) {
            return exchange.sendResponseHeaders(e.status, -1)
        }
        try {
            exchange.responseHeaders.set("Content-Type", "text/event-stream")
            exchange.responseHeaders.set("Cache-Control", "no-cache")
            exchange.sendResponseHeaders(200, 0)
            val out = exchange.responseBody
            out.write(":\n\n".encodeToByteArray())
            out.flush()
            while (true) {
                val message = queue.poll(heartbeatMillis, TimeUnit.MILLISECONDS)
                out.write((if (message == null) ":\n\n" else "data: $message\n\n").encodeToByteArray())
                out.flush()
            }
        } finally {
            backend.unlisten(melmeniaId, queue)
        }
    }
}

/**
 * Starts the stand-in on all interfaces: port from the first argument, else the property
 * backend.port, else 8080. The app reaches it with -Dbackend.url=http://<this machine>:<port>.
 */
fun main(args: Array<String>) {
    val port = (args.firstOrNull() ?: System.getProperty("backend.port") ?: "8080").toInt()
    BackendServer(InetSocketAddress(port)).start()
    println("Backend stand-in listening on port $port")
    // The server's threads are daemons, so the main thread waits here until the process is stopped.
    Thread.currentThread().join()
}
