/*
 * When the effect enters, it builds a callback with m_2 from state and passes that callback,
 * together with key and contract, to registry.d. It stores the returned launcher on holder and
 * returns the effect result that b_2 builds from holder.
 */
package compose.lambdas

import I.m_2
import K0.b_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.fragment.app.b0_2
import e.i

class DisposableEffectHandler(
    private val holder: NavItem,
    private val registry: i,
    private val key: String,
    private val contract: b0_2,
    private val state: State<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val callback = m_2(state, 5)

        val launcher = registry.d(
            key,
            contract,
            callback
        )

        holder.launcher = launcher
        return b_2(holder, 2)
    }
}
