/*
 * Wraps several zero-argument bodies behind one Function0, chosen by an integer mode fixed at
 * construction and applied to a stored target. The one-argument constructor always sets mode 8,
 * which calls the given initializer for certificates. The two-argument constructor takes any mode,
 * and any mode outside 0 to 8 reads peer certificates from a SocketConnection. Each branch casts
 * the target to the type it expects, so a mismatched pair fails with ClassCastException.
 */
package state

import androidx.lifecycle.N_2
import androidx.lifecycle.c0_2
import client.ClientEngine
import connection.SocketConnection
import coroutines.ContextName
import coroutines.HandlerKey
import coroutines.RootJob
import engine.ContextHandler
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import parsing.ParserState
import parsing.StringSource
import provider.ValueSourceImpl
import util.ContextUtils
import widget.ButtonIconContent

/** Function without arguments whose body is chosen by [mode] and works on [target]. */
class DeferredValue : Lambda<Any?>, Function0<Any?> {
    val mode: Int
    val target: Any?

    constructor(initializer: Function0<*>) : super(0) {
        mode = 8
        target = initializer
    }

    constructor(target: Any?, mode: Int) : super(0) {
        this.mode = mode
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when(mode) {
            8 -> {
                try {
                    // Only SSLPeerUnverifiedException becomes an empty list, and any other failure
                    // from the initializer propagates.
                    val cert = (target as Function0<Any?>).invoke() as List<X509Certificate>
                    return cert
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<X509Certificate>()
                }

            }
            0 -> {
                val lifecycle = target as LifecycleHost
                lifecycle.lifecycle.a(AttemptReconnectDtoCompanion(lifecycle, 0))
                Unit
            }
            1 -> {
                val job = RootJob(null)
                // Builds a coroutine context from a fresh root job, a handler, the engine's
                // dispatcher and a fixed name.
                ContextUtils.combine(job, ContextHandler(HandlerKey))
                    .plus((target as ClientEngine).dispatcher)
                    .plus(ContextName("ktor-okhttp-context"))
            }
            2 -> {
                val source = target as ValueSourceImpl
                source.get()
            }
            3 -> {
                val iconContent = target as ButtonIconContent
                iconContent.content
            }

            4 -> {
                val handshake = target as c0_2
                N_2.i(handshake)
            }

            5 -> {
                val parser = target as ParserState
                "Unexpected end of input: yet to parse " + parser.remaining()
            }
            6 -> "Unexpected end of input: yet to parse '${(target as StringSource).text}'"
            7 -> {
                // Returns the target itself cast to List, which throws if it is not one.
                target as List<*>

            }
            else -> {
                (target as SocketConnection).handshake!!.peerCertificates().map { it as X509Certificate }
            }
        }

    }

}
