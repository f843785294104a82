/*
 * Abstract coroutine scope that holds any context object; subclasses supply async processing, the
 * current value, result awaiting and value transformation.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal abstract class BaseContextHolder (@JvmField public val context: Any) : CoroutineScope {
    public abstract suspend fun processAsync(value: Any?): Any?
    public abstract fun currentValue(): Any?
    public abstract suspend fun awaitResult(): Any?
    public abstract suspend fun transformValue(value: Any?): Any?
}
