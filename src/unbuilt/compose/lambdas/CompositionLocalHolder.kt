/*
 * Holds a composition local with no value by default, because its factory,
 * UuidSupplier.nullSupplierFirst, returns null.
 */
package compose.lambdas

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object CompositionLocalHolder {
    val localValue: ProvidableCompositionLocal<Any?> = compositionLocalOf(
        defaultFactory = UuidSupplier.nullSupplierFirst
    )
}
