package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView

import com.lukabasrak.melmenia.MainActivity

/**
 * Waits for the splash screen view to be added to the decor view, then unregisters itself.
 */
class SplashHierarchyListener(
    val helper: SplashScreenHelper,
    val activity: MainActivity
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        // Other children are ignored; once a SplashScreenView arrives, the decor view's hierarchy
        // listener is cleared, whichever one is set.
        if (child is SplashScreenView) {
            // Computes the splash view's system window insets; the result is not used further.
            val insets = WindowInsets.Builder().build()
            val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty
            }
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    /**
     * Removals need no handling.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
