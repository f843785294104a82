package app.util.throwable

import java.lang.reflect.Method

object ThrowableSuppressionHelper {
    // Throwable.addSuppressed(Throwable), or null when the runtime has no such method.
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        // Matched on name and a single Throwable parameter, so other overloads are never picked.
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
        }
        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
