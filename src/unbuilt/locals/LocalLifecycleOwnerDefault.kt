/*
 * Default factory for a missing lifecycle-owner CompositionLocal. Calling it always throws
 * IllegalStateException.
 */
package locals

import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwnerDefault : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
