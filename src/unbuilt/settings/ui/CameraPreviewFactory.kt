/*
 * Creates a PreviewView and binds a preview use case and an image analysis use case to the
 * lifecycle owner on the chosen lens. The preview draws to the view's surface, and the analyzer
 * runs on the context's main executor. A bind failure is logged instead of thrown, so the view is
 * returned either way.
 */
package settings.ui

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import camera.CameraFacing
import com.google.common.util.concurrent.ListenableFuture

class CameraPreviewFactory(
    private val analyzer: ImageAnalysis.Analyzer,
    private val facing: CameraFacing,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val lifecycleOwner: LifecycleOwner,
) : Function1<Context, PreviewView> {
    override fun invoke(context: Context): PreviewView {
        val previewView = PreviewView(context)
        val preview = Preview.Builder().build()
        // the first facing value selects the front lens, the second the back lens
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(
                when (facing.ordinal) {
                    0 -> CameraSelector.LENS_FACING_FRONT
                    1 -> CameraSelector.LENS_FACING_BACK
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val imageAnalysis = ImageAnalysis.Builder().build()
        // Analyzer callbacks run on the main thread, so slow work in the analyzer delays that
        // thread.
        imageAnalysis.setAnalyzer(context.mainExecutor, analyzer)
        runCatching {
            // get() blocks until the provider future completes, and unbindAll first drops any use
            // cases this provider had bound, leaving only this preview and analysis bound.
            cameraProviderFuture.get().unbindAll()
            cameraProviderFuture.get().bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
        }.onFailure { e ->
            Log.e("CAMERA", "Camera bind error " + e.localizedMessage, e)
        }
        // The view is returned even after a bind failure, in which case it shows no camera frames.
        return previewView
    }
}
