/*
 * Routes calls from many unrelated callback and service interfaces to one stored object. The
 * number passed to the constructor is kept in variant and decides what delegate holds. Each method
 * casts delegate to the type it needs and forwards to it. transform, attachCompleter and execute
 * pick their branch from variant. The class also does real work of its own: it divides polynomials
 * over a Galois field, sends an HTTP POST of gzip-compressed JSON and maps failures to status
 * codes, and cleans up or reschedules event-store data inside database transactions. It also sets
 * up the camera preview on the main thread.
 */
package app.compose.runtime

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.ContentInfo
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.profileinstaller.ProfileInstallReceiver
import async.ListenableResult
import backend.SendRequest
import backend.TransportBackend
import batch.ItemBatch
import batching.BatchSource
import callbacks.Mapper
import callbacks.Producer
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2
import completion.Completer
import completion.CompletionResolver
import config.ConfigProvider
import consumers.ValueConsumer
import definitions.Definition
import eventstore.CursorReader
import eventstore.EventStore
import eventstore.StoreConfig
import eventstore.StoreSchema
import factories.BoundFunction
import functions.SyncTransform
import futures.AsyncTransform
import futures.FutureChain
import futures.FutureResults
import futures.ListFuture
import galois.GaloisField
import http.ContentType
import http.ContentTypeMatcher
import http.StringValues
import http.StringValuesBuilder
import http.UrlCodec
import inject.InstanceProvider
import json.JsonEncoderConfig
import json.JsonObjectWriter
import lazyinit.LazyValue
import logging.LoggerLookup
import logging.LoggerRegistry
import logging.MessageLogger
import metrics.ElapsedSource
import network.RequestPipeline
import observable.DataObserver
import observable.PreviewSurfaceRequest
import payload.ServerResponse
import pipeline.Stage
import preview.PreviewImplementation
import preview.PreviewLayout
import preview.SurfaceImplementation
import preview.TextureImplementation
import profiles.DiagnosticsCallback
import registry.DefinitionRegistry
import scheduling.ContextRescheduler
import serialization.EncodingException
import app.graphics.BrushFactory
import shapes.CornerOutline
import shapes.DrawScale
import shapes.InsetOutline
import shapes.OutlineStyle
import shapes.PathModifier
import shapes.ShapeSource
import shapes.StreamStateObserver
import shapes.StyleLoader
import storage.CriticalSection
import threading.MainThread
import timing.TimeSource
import transport.TransportContext
import util.CameraLog
import util.Checks
import util.StringValueViews
import util.TransportLog
import views.EntrySetView
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.Serializable
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Each constructor must be paired with the methods that expect its delegate type. For example, the
 * (fraction, variant) constructor with 10 stores an InsetOutline, and only the non-9 branch of
 * transform expects that.
 */
class Adapter : Bridge, LazyValue, LoggerRegistry, CompletionResolver, AsyncTransform, InstanceProvider, BrushFactory, StyleLoader, ShapeSource, PathModifier, DataObserver, StringValues, Stage, CriticalSection, DiagnosticsCallback, ContentTypeMatcher, androidx.core.view.d_2 {
    // Selects which behaviour of this shared class is active.
    @JvmField
    val variant: Int

    /**
     * Its runtime type depends on the constructor used. Each method casts it with as, so a method
     * called on an instance whose delegate has another type throws at the cast.
     */
    @JvmField
    var delegate: Any?

    constructor(source: BatchSource, unusedCount: Int, unusedFlags: Int) {
        this.variant = 16
        this.delegate = source
    }

    constructor(delegate: Any?, variant: Int) {
        this.variant = variant
        this.delegate = delegate
    }

    /**
     * Variants 20, 22 and 26 build their own delegate. Any other value leaves delegate null, so a
     * method that casts it fails until it is assigned.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            20 -> delegate = LoggerLookup.forClass(RequestPipeline::class.java)!!
            // Passing true as accessOrder makes iteration run from the least to the most recently
            // accessed entry.
            22 -> delegate = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            26 -> delegate = DefinitionRegistry()
            else -> delegate = null
        }
    }

    constructor(producer: Producer) {
        this.variant = 2
        this.delegate = producer
    }

    // Copies the coefficients without leading zeros and pads i zeros at the end.
    constructor(i: Int, coefficients: IntArray) {
        this.variant = 12
        val arr = coefficients
        delegate = run {
            // If every coefficient is zero, one zero is kept; an empty array stays empty. Example:
            // [0,0,3,5] with i=2 gives firstNonZero 2, size 4-2+2=4, result [3,5,0,0].
            val firstNonZero = arr.indexOfFirst { it != 0 }.let { if (it < 0) maxOf(arr.size - 1, 0) else it }
            // The i trailing slots stay zero because a new IntArray is zero-filled.
            val size = arr.size - firstNonZero + i
            IntArray(size).also { result ->
                (0 until arr.size - firstNonZero).forEach { result[it] = arr[it + firstNonZero] }
            }
        }
    }

    /**
     * Variant 10 keeps an InsetOutline. Any other value, including the 9 that transform checks
     * for, keeps a CornerOutline with 0 as its second argument.
     */
    constructor(fraction: Float, variant: Int) {
        this.variant = variant
        when (variant) {
            10 -> delegate = InsetOutline(fraction)
            else -> delegate = CornerOutline(fraction, 0)
        }
    }

    constructor(data: ClipData, source: Int) {
        this.variant = 29
        this.delegate = androidx.core.view.c_2.d(data, source)
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return (StringValueViews.wrap(this.delegate as StringValuesBuilder) as EntrySetView).entries()
    }

    /**
     * The transform runs synchronously on the calling thread and its result is wrapped in an
     * already completed future. An exception it throws propagates out of apply rather than failing
     * the future.
     */
    override fun apply(obj: Any?): ListenableResult {
        return FutureResults.immediate((this.delegate as SyncTransform).apply(obj))
    }

    /**
     * Names are stored in encoded form, so the name is encoded before the lookup and each stored
     * value is decoded on the way out. An absent name gives null.
     */
    override fun getAll(name: String): List<String>? {
        return (this.delegate as StringValuesBuilder).getAll(UrlCodec.encode(name, false))
            ?.map { UrlCodec.decode(it, 0, 0, true, 11) }
    }

    override fun build(): androidx.core.view.h_2 {
        return androidx.core.view.h_2(androidx.core.view.f_2((this.delegate as ContentInfo.Builder).build()))
    }

    /**
     * For codes 6, 7 and 8, obj is cast to Throwable and logged at error level, so obj must then
     * be a Throwable or null. Other codes log at debug level, and an unlisted code logs an empty
     * message. The code is passed to the receiver in every case.
     */
    override fun onResultReceived(kind: Int, obj: Serializable?) {
        val tag: String
        when (kind) {
            1 -> tag = "RESULT_INSTALL_SUCCESS"
            2 -> tag = "RESULT_ALREADY_INSTALLED"
            3 -> tag = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> tag = "RESULT_NOT_WRITABLE"
            5 -> tag = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> tag = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> tag = "RESULT_IO_EXCEPTION"
            8 -> tag = "RESULT_PARSE_EXCEPTION"
            10 -> tag = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> tag = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> tag = ""
        }
        if (kind == 6 || kind == 7 || kind == 8) {
            Log.e("ProfileInstaller", tag, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", tag)
        }
        (this.delegate as ProfileInstallReceiver).setResultCode(kind)
    }

    /**
     * Whatever the mapper returns must be a Brush, or the cast throws ClassCastException.
     */
    override fun createBrush(fraction: Float, scale: DrawScale): Brush {
        return (this.delegate as Mapper).invoke(fraction) as Brush
    }

    override fun match(contentType: ContentType): Boolean {
        return contentType.matches(this.delegate as ContentType)
    }

    override fun f(bundle: Bundle?) {
        androidx.core.view.c_2.i(this.delegate as ContentInfo.Builder, bundle)
    }

    /**
     * Variant 9 goes to CornerOutline and any other variant to InsetOutline, matching the
     * (fraction, variant) constructor. The delegate's return value is not used, and the same path
     * object passed in is returned.
     */
    override fun transform(path: Path, fraction: Float, scale: DrawScale): Path {
        when (variant) {
            9 -> {
                (this.delegate as CornerOutline).transform(path, fraction, scale)
                return path
            }
            else -> {
                (this.delegate as InsetOutline).transform(path, fraction, scale)
                return path
            }
        }
    }

    /**
     * Each call builds a new EventStore using fresh time sources and the config the provider
     * returns at that moment.
     */
    override fun get(): Any {
        return EventStore(TimeSource(8), ElapsedSource(7), StoreSchema.DEFAULT, (this.delegate as ConfigProvider).get() as StoreConfig)
    }

    override fun getValue(): Any? {
        return (this.delegate as Producer).invoke()
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The name and every value are encoded before they are stored, mirroring getAll and names,
     * which decode them.
     */
    override fun setAll(name: String, values: List<String>) {
        (this.delegate as StringValuesBuilder).setAll(UrlCodec.encode(name, false), values
            .map { UrlCodec.encode(it, true) }.toMutableList())
    }

    /**
     * Always reports true, whatever delegate holds.
     */
    override fun isInitialized(): Boolean {
        return true
    }

    override fun j(uri: Uri?) {
        androidx.compose.ui.contentcapture.a_2.y(delegate as ContentInfo.Builder, uri)
    }

    override fun onNewData(value: Any?) {
        (this.delegate as ValueConsumer).accept(value)
    }

    /**
     * The returned array is discarded, so the only effect is that the OutlineStyle enum class gets
     * loaded.
     */
    override fun prepare() {
        OutlineStyle.values()
    }

    override fun m(flags: Int) {
        androidx.compose.ui.contentcapture.a_2.x(this.delegate as ContentInfo.Builder, flags)
    }

    /**
     * computeIfAbsent on the concurrent map stores at most one logger per name, so repeated calls
     * with the same name return the same instance.
     */
    override fun getLogger(name: String): MessageLogger {
        return (this.delegate as ConcurrentHashMap<String, Any>).computeIfAbsent(name, BoundFunction(this, 0)) as MessageLogger
    }

    /**
     * Keys are decoded one at a time. Two encoded keys that decode to the same text become a
     * single entry in the returned set.
     */
    override fun names(): Set<String> {
        return ((this.delegate as StringValuesBuilder).values as Map<*, *>).keys
            .map { UrlCodec.decode(it as String, 0, 0, false, 15) }.toSet()
    }

    /**
     * A completer can be attached only once; a second attach fails the state check. Variant 4
     * expects a FutureChain and any other variant a ListFuture. The returned value is only a
     * descriptive string.
     */
    override fun attachCompleter(completer: Completer): Any {
        when (variant) {
            4 -> {
                val chain = this.delegate as FutureChain
                Checks.state("The result can only set once!", chain.completer == null)
                chain.completer = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val future = this.delegate as ListFuture
                Checks.state("The result can only set once!", future.completer == null)
                future.completer = completer
                return "ListFuture[$this]"
            }
        }
    }

    /**
     * Variant 23 deletes events older than the configured maximum age and returns the count from
     * delete. Any other variant reschedules every transport context that still has events and
     * returns null.
     */
    override fun execute(): Any? {
        when (variant) {
            23 -> {
                val store = this.delegate as EventStore
                // Example: a clock reading of 10000 and a maxAgeMs of 3000 give a cutoff of 7000,
                // so events stamped 6999 or earlier are removed.
                val timestampMs = store.clock.now() - store.config.maxAgeMs
                val database = store.openDatabase()
                database.beginTransaction()
                // setTransactionSuccessful runs only if delete returns. If delete throws, the
                // transaction stays unmarked and endTransaction in finally rolls it back.
                return try {
                    database.delete("events", "timestamp_ms < ?", arrayOf(timestampMs.toString()))
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                val rescheduler = this.delegate as ContextRescheduler
                val database = (rescheduler.store as EventStore).openDatabase()
                database.beginTransaction()
                // The join with events skips contexts that have no events, and distinct lists each
                // remaining context once. The transaction is marked successful only after the
                // cursor has been read.
                val contexts = try {
                    (EventStore.withCursor(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ), CursorReader.TRANSPORT_CONTEXTS
                    ) as List<*>)
                        .also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
                // Scheduling starts only after the transaction has ended, so no transaction is
                // open while the scheduler runs.
                for (context in contexts) {
                    rescheduler.scheduler.schedule(context as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        // A call from any other thread hands the request to the main executor in a task and
        // returns without doing any of the work below.
        if (!MainThread.isCurrent()) {
            (delegate as PreviewLayout).context.mainExecutor.execute(BoundTask(8, this, request))
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (this.delegate as PreviewLayout).cameraInfo = camera.info()
        val viewport = (this.delegate as PreviewLayout).viewport
        val rect = camera.control().sensorRect()
        Rational(rect.width(), rect.height())
        // The crop rect is written while holding the viewport's monitor, so code that locks the
        // same object sees a complete update.
        synchronized(viewport) {
            viewport.cropRect = rect
        }
        request.listen((this.delegate as PreviewLayout).context.mainExecutor, BoundCallback(this, camera, request, 4))

        val layout = this.delegate as PreviewLayout
        val current = layout.implementation
        val mode = layout.implementationMode
        // An existing SurfaceImplementation is kept unless the request needs a texture view. Any
        // other current implementation, including a null one, is always replaced.
        if (current !is SurfaceImplementation || PreviewLayout.needsTextureView(request, mode)) {
            val target = this.delegate as PreviewLayout
            val implementation: PreviewImplementation
            if (PreviewLayout.needsTextureView(request, target.implementationMode)) {
                val owner = this.delegate as PreviewLayout
                val texture = TextureImplementation(owner, owner.transformation)
                implementation = texture
                // A new texture implementation starts detached and with an empty holder for its
                // pending result.
                texture.attached = false
                texture.pendingResult = AtomicReference()
            } else {
                val owner = this.delegate as PreviewLayout
                implementation = SurfaceImplementation(owner, owner.transformation)
            }
            target.implementation = implementation
        }

        // The observer is built after the implementation has been chosen, so it is tied to the one
        // just installed. It is stored in observerRef and follows the camera state on the main
        // executor.
        val owner = this.delegate as PreviewLayout
        val observer = StreamStateObserver(camera.info(), owner.streamState, owner.implementation)
        (this.delegate as PreviewLayout).observerRef.set(observer)
        camera.stateSource().observe((this.delegate as PreviewLayout).context.mainExecutor, observer)
        (this.delegate as PreviewLayout).implementation.attach(request, BoundCallback(this, observer, camera, 5))

        val view = this.delegate as PreviewLayout
        // The overlay is added only when it is not yet a child, so repeated surface requests never
        // add it twice.
        if (view.indexOfChild(view.overlay) == -1) {
            view.addView(view.overlay)
        }
    }

    override fun onError(error: Throwable?) {
        CameraLog.error("ObserverToConsumerAdapter", "Unexpected error in Observable", error)
    }

    // Polynomial remainder over the field, removing one leading term per step.
    fun remainder(divisor: Adapter): Adapter {
        // Works only while the dividend has at least as many coefficients as the divisor.
        // Otherwise this is already the remainder and is returned unchanged.
        if ((this.delegate as IntArray).size - (divisor.delegate as IntArray).size >= 0) {
            val arr = this.delegate as IntArray
            // Subtracting logs gives the exponent of the quotient term. The divisor's leading
            // coefficient times exp(factorExponent) equals arr[0], so the XOR at index 0 clears
            // the leading coefficient. Both leading coefficients must be nonzero to have a log.
            val factorExponent = GaloisField.logTable[arr[0]] - GaloisField.logTable[(divisor.delegate as IntArray)[0]]
            val result = Arrays.copyOf(delegate as IntArray, (this.delegate as IntArray).size)
            // A zero coefficient has no log and adds nothing, so it is skipped.
            (divisor.delegate as IntArray).forEachIndexed { idx, v ->
                if (v != 0) result[idx] = result[idx] xor GaloisField.exp(GaloisField.logTable[v] + factorExponent)
            }
            // Adapter(0, result) strips the leading zeros the XOR leaves, and the recursion
            // continues on that shorter array.
            return Adapter(0, result).remainder(divisor)
        }
        return this
    }

    @Throws(IOException::class)
    fun send(requestObject: Any?): SendResult {
        val request = requestObject as SendRequest
        val transportBackend = this.delegate as TransportBackend
        TransportLog.debug("CctTransportBackend", "Making request to: %s", request.url)
        val conn = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        conn.connectTimeout = 30000
        conn.readTimeout = transportBackend.readTimeoutMs
        conn.setDoOutput(true)
        // Redirects are not followed automatically. A 301, 302 or 307 is returned below together
        // with the URL from the Location header.
        conn.setInstanceFollowRedirects(false)
        conn.setRequestMethod("POST")
        conn.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // The nested use blocks close the gzip stream before the connection's output stream,
            // which writes the gzip trailer before the body ends.
            conn.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = transportBackend.encoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.delegate as JsonEncoderConfig
                    // The JSON writer takes its object encoders, value encoders, fallback encoder
                    // and null handling from the backend's encoder config.
                    val jsonWriter = JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
                    jsonWriter.add(body)
                    jsonWriter.finish()
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResult(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResult(500, null, 0L)
        } catch (e: EncodingException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResult(400, null, 0L)
        } catch (e: IOException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResult(400, null, 0L)
        }

        // This read and everything after it sit outside the try. An IOException from here on
        // propagates to the caller, as @Throws declares.
        val statusCode = conn.responseCode
        Log.i("TransportRuntime.CctTransportBackend", Z_2.c(statusCode, "Status Code: "))
        Log.i("TransportRuntime.CctTransportBackend", "Content-Type: ${conn.getHeaderField("Content-Type")}")
        Log.i("TransportRuntime.CctTransportBackend", "Content-Encoding: ${conn.getHeaderField("Content-Encoding")}")
        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            return SendResult(statusCode, URL(conn.getHeaderField("Location")), 0L)
        }
        // Any status other than 200 and the three redirects is returned as is, with no wait time.
        if (statusCode != 200) {
            return SendResult(statusCode, null, 0L)
        }

        // Only a 200 reaches this point. The body is gunzipped only when the Content-Encoding
        // header is exactly gzip, and the parsed nextRequestWaitMillis becomes part of the result.
        return conn.inputStream.use { inputStream ->
            val content = if (conn.getHeaderField("Content-Encoding") == "gzip") {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            content.use { stream ->
                val waitMillis = ServerResponse.parse(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                SendResult(statusCode, null, waitMillis)
            }
        }
    }

    fun register(definition: Definition) {
        Z_2.o((this.delegate as DefinitionRegistry).add(definition))
    }

    /**
     * A null list is passed to addItems unchanged.
     */
    fun toBatch(items: Any?): ItemBatch {
        val list = items as List<*>?
        val batch = ItemBatch()
        batch.addItems(list)
        return batch
    }

    fun log(message: String) {
        (delegate as MessageLogger).log(message)
    }
}
