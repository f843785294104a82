/*
 * Zero-argument supplier chosen by kind: kind 0 returns a new random UUID string, and every other
 * kind returns null.
 */
package compose.lambdas

import java.util.UUID

class UuidSupplier (
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * Shared instances; the two that return null serve as the default factories of the composition
     * locals in CompositionLocalHolder and BackDispatcherLocator.
     */
    companion object {
        @JvmField val uuidSupplier = UuidSupplier(0)

        @JvmField val nullSupplierFirst = UuidSupplier(1)
        @JvmField val nullSupplierSecond = UuidSupplier(2)
    }

    override fun invoke(): Any? = when (kind) {
        0 -> UUID.randomUUID().toString()
        1, 2 -> null
        else -> null
    }
}
