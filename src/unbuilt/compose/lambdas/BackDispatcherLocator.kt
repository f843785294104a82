/*
 * Finds the OnBackPressedDispatcherOwner for the current composition. It first takes the value
 * provided for localOwner. If that is null, it checks a fixed view tag on each view reached from
 * LocalView. If there is still no owner, it unwraps LocalContext through ContextWrapper base
 * contexts, and it returns null when all three searches fail.
 */
package compose.lambdas

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import q1.D6

object BackDispatcherLocator {
    /**
     * The default factory returns null, so without a provider the lookup always falls back to the
     * view and context searches.
     */
    val localOwner: ProvidableCompositionLocal<Any?> = compositionLocalOf(
        defaultFactory = UuidSupplier.nullSupplierSecond
    )

    @Composable
    fun currentBackDispatcherOwner(): OnBackPressedDispatcherOwner? {
        var owner = localOwner.current as OnBackPressedDispatcherOwner?

        if (owner == null) {
            val localView = LocalView.current
            var contextChecker: View? = localView

            while (contextChecker != null) {
                // View tag under which a back-pressed dispatcher owner may be stored
                val maybe = contextChecker.getTag(2131296457) as? OnBackPressedDispatcherOwner

                if (maybe != null) {
                    owner = maybe
                    break
                }

                // The walk moves to whatever D6.a returns for the current view and stops once that
                // result is not a View.
                contextChecker = D6.a(contextChecker) as? View
            }
        }

        if (owner == null) {
            val localContext = LocalContext.current
            var contextChecker: Context? = localContext
            var maybe: Context? = null

            // Only ContextWrapper instances are tested, and each step moves to baseContext, so the
            // search ends at the first context that is not a wrapper.
            while (contextChecker is ContextWrapper) {
                if (contextChecker is OnBackPressedDispatcherOwner) {
                    maybe = contextChecker
                    break
                }

                contextChecker = contextChecker.baseContext
            }

            owner = maybe as OnBackPressedDispatcherOwner?
        }

        return owner
    }
}
