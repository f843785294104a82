/*
 * Exposes an owning CoroutineStack's frame array as a chain of caller frames and passes resumption
 * on to that owner. The context comes from the topmost slot that is neither empty nor this walker.
 * Each read of callerFrame steps one slot further down. A successful result resumes the owner with
 * false, and an exception is passed on as a failure.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class CallerFrameWalker(private val owner: CoroutineStack) : Continuation<Any?>, CoroutineStackFrame {
    override val context: CoroutineContext
        get() {
            val top = owner.frames[owner.top]
            if (top !== this && top != null) return top.context
            for (i in owner.top - 1 downTo 0) {
                val frame = owner.frames[i]
                if (frame !== this && frame != null) return frame.context
            }
            error("Not started")
        }

    /**
     * Integer.MIN_VALUE marks a walk that has not started; the first read starts at owner.top.
     */
    private var index = Integer.MIN_VALUE

    override val callerFrame: CoroutineStackFrame?
        get() {
            val fallback = NavigationIcons.fallbackFrame
            if (index == Integer.MIN_VALUE) index = owner.top

            val i = index
            return when {
                i < 0 -> {
                    // Once the walk passes slot 0 it returns null and resets, so the next read
                    // starts again from the top.
                    index = Integer.MIN_VALUE
                    null
                }

                else -> {
                    // An empty or unreadable slot yields the fallback frame
                    try {
                        owner.frames[i]?.also { index-- } ?: fallback
                    } catch (t: Throwable) {
                        fallback
                    }
                }
            } as? CoroutineStackFrame
        }

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<Any?>) {
        val exception = result.exceptionOrNull()
        if (exception != null) {
            owner.resumeWithFailure(Result.failure(exception))
        } else {
            owner.resume(false)
        }
    }
}
