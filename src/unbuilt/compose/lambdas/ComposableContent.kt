/*
 * Restartable composable body that calls q5.a when kind is 0, passing content as a plain function,
 * and calls t5.a for any other kind, passing it as a composable function. Both calls receive
 * enabled and the stored flags with the low bit set through updateChangedFlags, while the changed
 * argument given to invoke is not used.
 */
package compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import q1.q5
import q1.t5

class ComposableContent(
    private val enabled: Boolean,
    private val content: Function<*>,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> q5.a(
                enabled,
                content as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> t5.a(
                enabled,
                content as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
