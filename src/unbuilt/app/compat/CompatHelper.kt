/*
 * Implements many small service interfaces by passing each call to a platform or module call. It
 * also holds static helpers for three jobs. binarySearchLabels searches a sorted block of
 * newline-separated rules for a dot-joined set of labels. scheduleTimeout and awaitTimeout share a
 * linked queue through ScheduledTimeout.head and its condition, and a daemon watchdog thread is
 * started the first time a timeout is scheduled. createTypefaceWithFallback builds font families
 * with createFontFamily and picks the typeface style through findBaseFont and matchScore.
 */
package app.compat

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.media.CamcorderProfile
import android.os.SystemClock
import android.util.Log
import app.callbacks.CompatService
import app.camera.CamcorderProfileSource
import app.components.ComponentFactory
import app.components.ComponentLookup
import app.concurrent.ExecutorWrapper
import app.fonts.FontFileInfo
import app.inject.InstanceProvider
import app.lifecycle.Resettable
import app.module.ModuleVersionSource
import app.module.ModuleVersions
import app.module.WatchdogThread
import app.providers.DependentComponent
import app.results.ResultListener
import app.services.BaseComponent
import app.services.BaseDependency
import app.services.ComponentDependency
import app.tasks.FailureListener
import app.time.TimeSource
import app.timeout.ScheduledTimeout
import java.io.IOException
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * variant only matters in createComponent, where 2 builds the dependent component and every other
 * value builds the base one.
 */
class CompatHelper(@JvmField val variant: Int) : Resettable, ComponentFactory, CamcorderProfileSource,
    FailureListener, InstanceProvider, TimeSource, ResultListener, ModuleVersionSource, CompatService {

    constructor() : this(9) {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The provider is not kept, and variant 6 takes the base branch in createComponent.
     */
    constructor(provider: InstanceProvider) : this(6)

    override fun reset() {}

    override fun onCheckFailed(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    override fun onResult(code: Int, value: Serializable?) {}

    override fun resolveId(context: Context, name: String): Int {
        return ModuleVersions.localVersion(context, name)
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun resolveDefinition(context: Context, name: String, isLocal: Boolean): Int {
        return ModuleVersions.remoteVersion(context, name, isLocal)
    }

    /**
     * Each call creates a new single-thread executor, so each caller gets its own worker thread.
     */
    override fun get(): Any {
        return ExecutorWrapper(Executors.newSingleThreadExecutor())
    }

    override fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun createComponent(lookup: ComponentLookup): Any {
        return when (variant) {
            2 -> {
                lookup.resolve(ComponentDependency::class.java)
                DependentComponent(0)
            }

            else -> {
                lookup.resolve(BaseDependency::class.java)
                BaseComponent(0)
            }
        }
    }

    /**
     * An empty list fails at fonts[0] inside the try, so it returns null like any other failure. A
     * primary family that fails to load also gives null, but a fallback family that fails is
     * skipped.
     */
    fun createTypefaceWithFallback(context: Context, fonts: List<Array<FontFileInfo>>, style: Int): Typeface? {
        val contentResolver = context.contentResolver
        try {
            val family = createFontFamily(fonts[0], contentResolver) ?: return null
            val builder = Typeface.CustomFallbackBuilder(family)
            for (index in 1 until fonts.size) {
                val fallback = createFontFamily(fonts[index], contentResolver)
                if (fallback != null) {
                    builder.addCustomFallback(fallback)
                }
            }
            // Takes the style of the closest font that really exists in the primary family, rather
            // than the raw style request.
            return builder.setStyle(findBaseFont(family, style).style).build()
        } catch (e: Exception) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
            return null
        }
    }

    companion object {
        @JvmField
        var instance: CompatHelper? = null

        /**
         * Binary search over newline-separated rules in [bytes], matching the dot-joined
         * [labels] starting at [labelIndex]. Returns the matching rule or null.
         */
        @JvmStatic
        fun binarySearchLabels(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var low = 0
            // high is an exclusive bound. Each probe moves mid back to the start of its line, so
            // the search always compares whole lines.
            var high = bytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // If mid reaches -1, the probe is on the first line, and lineStart becomes 0.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                // This scan stops only at a newline, so bytes must end with one.
                var offset = 1
                while (bytes[lineStart + offset] != '\n'.code.toByte()) {
                    offset++
                }
                val lineEnd = lineStart + offset
                val lineLength = lineEnd - lineStart

                // Walks the line and the labels together. The labels act as one string with a dot
                // between each pair.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned values, so bytes of 0x80
                        // and above sort after ASCII.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    val lineByte = bytes[lineStart + lineByteIndex].toInt() and 0xff
                    compareResult = labelByte - lineByte
                    if (compareResult != 0) {
                        break
                    }
                    // Stops when the line is used up, or when the last label is used up. Otherwise
                    // it moves on to the next label, with a dot in front.
                    lineByteIndex++
                    labelByteIndex++
                    if (lineByteIndex == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 because the next pass emits the dot without reading a label byte,
                    // and the increment then brings the index to 0.
                    labelByteIndex = -1
                }

                // A positive result means the labels sort after this line, so the search moves
                // past lineEnd. A negative result falls through to high = mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // For labels ["a","b"] and the line "a.b", the match ends with 0 bytes left on
                    // each side, so "a.b" is returned. If labels remain after the line ends, the
                    // labels sort later and the search goes right. If line bytes remain, the
                    // search goes left.
                    val lineBytesLeft = lineLength - lineByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[index].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return String(bytes, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        /** Inserts [node] into the timeout queue ordered by remaining time, starting the watchdog if needed. */
        @JvmStatic
        fun scheduleTimeout(node: ScheduledTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates an empty sentinel head and starts the watchdog thread. The
            // thread is a daemon, so it does not keep the JVM alive.
            if (ScheduledTimeout.head == null) {
                ScheduledTimeout.head = ScheduledTimeout()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins. For example, with
            // now=1000, timeoutNanos=500 and a deadline of 1300, timeoutAt = min(500, 300) + 1000
            // = 1300.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = minOf(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                // Callers must give a non-zero timeout, a deadline, or both.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // The queue is ordered by time left from now, not by raw timeoutAt. Differences of
            // nanoTime values stay correct even if the clock value wraps.
            val remainingNanos = node.timeoutAt - now
            var prev = ScheduledTimeout.head!!
            var next: ScheduledTimeout?
            while (true) {
                next = prev.next
                // The node goes in before the first node that expires strictly later, so nodes
                // with equal times keep the order they were added in.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // The waiter only has to wake when the node becomes the new front, because only then
            // does the earliest expiry change. Like every Condition call, this needs the lock that
            // owns the condition.
            if (prev === ScheduledTimeout.head) {
                ScheduledTimeout.condition.signal()
            }
        }

        /** Removes and returns the next expired node, the head when idle too long, or null after waiting. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): ScheduledTimeout? {
            // head must already exist, so this only works after scheduleTimeout has run at least
            // once.
            val node = ScheduledTimeout.head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                ScheduledTimeout.condition.await(ScheduledTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // Returns the head only when the queue stayed empty for the whole idle period.
                // Returning null means the caller should check again.
                return if (ScheduledTimeout.head!!.next == null &&
                    System.nanoTime() - startNanos >= ScheduledTimeout.idleTimeoutNanos
                ) ScheduledTimeout.head else null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // If the front node is not yet due, this waits and returns null instead of looping,
            // because the queue may change during the wait.
            if (waitNanos > 0L) {
                ScheduledTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the expired node from the front of the queue and clears its link, so it
            // carries no old queue link.
            ScheduledTimeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun findBaseFont(family: FontFamily, style: Int): Font {
            // Style bit 1 asks for weight 700 instead of 400, and bit 2 asks for italic slant.
            val desired = FontStyle(if ((style and 1) != 0) 700 else 400, if ((style and 2) != 0) 1 else 0)
            var best = family.getFont(0)
            var bestScore = matchScore(desired, best.style)
            // The lowest score wins, and the earlier font wins a tie. For a bold upright request,
            // a regular upright font scores 3 and a bold italic font scores 2, so the bold italic
            // font is chosen.
            for (index in 1 until family.size) {
                val candidate = family.getFont(index)
                val score = matchScore(desired, candidate.style)
                if (score < bestScore) {
                    best = candidate
                    bestScore = score
                }
            }
            return best
        }

        @JvmStatic
        fun createFontFamily(fonts: Array<FontFileInfo>, resolver: ContentResolver): FontFamily? {
            var familyBuilder: FontFamily.Builder? = null
            // The first font that loads starts the builder, and later fonts are added to it. A
            // null descriptor or an IOException skips only that entry. If nothing loads, the
            // method returns null.
            for (info in fonts) {
                try {
                    val descriptor = resolver.openFileDescriptor(info.uri, "r", null) ?: continue
                    // use closes the descriptor once the font is built from it.
                    descriptor.use {
                        val font = Font.Builder(it).setWeight(info.weight).setSlant(if (info.italic) 1 else 0)
                            .setTtcIndex(info.ttcIndex).build()
                        val builder = familyBuilder
                        if (builder == null) {
                            familyBuilder = FontFamily.Builder(font)
                        } else {
                            // addFont throws if a font with the same style is already in the
                            // family. That is not an IOException, so it leaves this method and
                            // reaches the caller's catch.
                            builder.addFont(font)
                        }
                    }
                } catch (e: IOException) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                }
            }
            return familyBuilder?.build()
        }

        @JvmStatic
        fun matchScore(style: FontStyle, other: FontStyle): Int {
            // The weight gap counts in steps of 100, and integer division drops the rest: 400
            // against 450 scores 0. A slant mismatch adds 2.
            return Math.abs(style.weight - other.weight) / 100 + (if (style.slant == other.slant) 0 else 2)
        }
    }
}
