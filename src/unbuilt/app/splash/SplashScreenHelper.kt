package app.splash

import android.util.TypedValue
import android.view.ViewGroup

import androidx.core.view.f_2

import com.lukabasrak.melmenia.MainActivity

/**
 * Applies the activity's theme and watches the decor view for the splash screen view.
 */
class SplashScreenHelper(
    private val activity: MainActivity
) : f_2(activity, 7) {

    val listener = SplashHierarchyListener(this, activity)

    /**
     * Setting the listener replaces any earlier one on the decor view; the listener clears itself
     * once the splash view is added.
     */
    override fun t() {
        u(activity.theme, TypedValue())

        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(listener)
    }
}
