/*
 * Supplies a saved-state Bundle: mode 0 lists class names to restore, while mode 1 returns an
 * empty bundle after reading a delegate.
 */
package state

import android.os.Bundle
import compat.DelegateHost
import util.BundleFactory

class StateRestorer : StateProvider {
    val mode: Int
    val target: Any

    constructor(registry: StateRegistry) {
        mode = 0
        target = mutableSetOf<String>()
        // Fields are set before registering, so a saveState call through the registry sees
        // initialized state.
        registry.register("androidx.savedstate.Restarter", this)
    }


    constructor(delegateHost: DelegateHost) {
        mode = 1
        target = delegateHost
    }

    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        return when (mode) {
            0 -> {
                // Saves the names of the classes to restore
                val bundle = BundleFactory.create()
                // The cast holds because mutableSetOf yields a LinkedHashSet, and the copy keeps
                // insertion order.
                bundle.putStringArrayList("classes_to_restore", ArrayList(target as LinkedHashSet<String>))
                bundle
            }
            else -> {
                val bundle = Bundle()
                // Only resolves the delegate; the bundle stays empty
                (target as DelegateHost).getDelegate().javaClass
                bundle
            }
        }
    }


}
