// The library half of camera/settings/CameraSettings.kt (R8 merged these classes into the app's
// preferences store): camera-camera2 AndroidRZoomImpl, camera-core ProcessingNode, camera-camera2
// RequestMonitor, appcompat ToolbarActionBar.ActionMenuPresenterCallback and two unidentified ones.
package camera.settings

import A.h0_2
import A.v0_2
import A.y0

import android.content.SharedPreferences
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range

import androidx.appcompat.widget.ActionMenuView
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk

import h.G_2

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Shared holder whose meaning depends on the constructor used: preferences store,
 * zoom range, quirk set, monitored request list or action bar.
 */
class CameraSettings : k.y_2, r.e0_2 {
    /**
     * Its type depends on the constructor. Each method casts it to the type it needs, so calling a
     * method meant for another constructor throws ClassCastException.
     */
    @JvmField
    val target: Any?


    constructor(name: String?, flag: Boolean) {
        this.target = name
        this.flag = flag
    }


    constructor(characteristics: s.b_2) {
        var supportsZoomOverride = false
        flag = false
        target = characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
        if (Build.VERSION.SDK_INT >= 34) {
            val key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            val overrides = (characteristics.b.y as CameraCharacteristics).get(key)
            if (overrides != null) {
                for (mode in overrides) {
                    if (mode == CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM) {
                        supportsZoomOverride = true
                        break
                    }
                }
            }
        }
        flag = supportsZoomOverride
    }

    constructor(executor: Executor) {
        val quirks: y0 = F.b_2.a
        if (F.b_2.a.g(LowMemoryQuirk::class.java) != null) {
            C.n_2(executor)
        }
        target = quirks
        flag = quirks.f(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(enabled: Boolean) {
        // This list is synchronized because monitor adds to it while awaitAll and cancelAll copy
        // it.
        target = Collections.synchronizedList(ArrayList<x1.a_2>())
        this.flag = enabled
    }

    constructor(control: r.j_2?) {
        flag = false
        target = Q0.c_2()
    }

    constructor(actionBar: G_2?) {
        this.target = actionBar
    }

    override fun a(result: TotalCaptureResult?) {
    }


    override fun c(menu: k.m_2?, allMenusAreClosing: Boolean) {
        // Guards against re-entrant close calls
        if (flag) {
            return
        }
        flag = true
        val actionBar = target as G_2
        val menuView: ActionMenuView? = actionBar.a.a.x
        if (menuView != null) {
            val presenter = menuView.h0
            if (presenter != null) {
                presenter.i()
                val popup = presenter.e0
                if (popup != null && popup.b()) {
                    popup.i.dismiss()
                }
            }
        }
        // 108 is the support action bar window feature
        actionBar.b.onPanelClosed(108, menu)
        // Clearing the flag lets the next close call run.
        flag = false
    }

    override fun d(builder: M.e_2) {
        builder.e(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        // The zoom override is requested only when this camera listed it, and only on API 34 or
        // later.
        if (flag && Build.VERSION.SDK_INT >= 34) {
            builder.e(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM)
        }
    }

    override fun e(): Float {
        return (target as Range<*>).upper as Float
    }

    fun monitor(callback: CameraCaptureSession.CaptureCallback?): CameraCaptureSession.CaptureCallback? {
        var result = callback
        // When flag is false, the caller's callback is returned unchanged and nothing is tracked.
        if (flag) {
            val listener = r.h_2(2)
            @Suppress("UNCHECKED_CAST")
            val requests = target as MutableList<x1.a_2>
            val future = listener.b as x1.a_2
            // Tracking the future here lets awaitAll and cancelAll reach it.
            requests.add(future)
            Log.d("RequestMonitor", "RequestListener $listener monitoring $this")
            future.a(h0_2(this, listener, future, 7), m1.g_2.a())
            // The listener and the caller's callback are combined, so both receive each capture
            // event.
            val callbacks = Arrays.asList<CameraCaptureSession.CaptureCallback?>(listener, callback)
            result = r.A_2(callbacks)
        }
        return result
    }

    override fun g(menu: k.m_2?): Boolean {
        (target as G_2).b.onMenuOpened(108, menu)
        return true
    }

    fun awaitAll(): x1.a_2 {
        @Suppress("UNCHECKED_CAST")
        val requests = target as List<x1.a_2>
        // With nothing tracked, this returns at once instead of combining an empty set.
        if (requests.isEmpty()) {
            return D.k_2.N
        }
        // The wait covers only futures tracked at this moment, not ones added later.
        val snapshot = ArrayList(requests)
        val combined = D.m_2(ArrayList(snapshot), false, m1.g_2.a())
        val transform = E.d_2(14)
        val executor = m1.g_2.a()
        return D.i.d(D.i.f(combined, v0_2(transform, 5), executor))
    }

    override fun i(): Float {
        return (target as Range<*>).lower as Float
    }





    fun cancelAll() {
        @Suppress("UNCHECKED_CAST")
        val pending = LinkedList(target as List<x1.a_2>)
        while (!pending.isEmpty()) {
            val future = pending.poll()
            Objects.requireNonNull(future)
            future.cancel(true)
        }
    }

    override fun p() {
    }
}
}
