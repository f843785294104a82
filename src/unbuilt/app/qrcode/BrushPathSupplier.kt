/*
 * Produces, on each call, either a brush or a path drawn with the gradient colors at a counter
 * index shared by reference. Brush mode passes those colors and the size to a factory, while path
 * mode refills a reused path from a shape and can rotate it. Both modes advance the same IntRef
 * afterwards, so every supplier sharing it sees the next index.
 */
package app.qrcode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import app.graphics.BrushFactory
import app.graphics.GradientColors
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Supplies either a [Brush] or a [Path] for the current index of [counter],
 * advancing the index (modulo 3) on every call.
 */
internal class BrushPathSupplier : Lambda<Any>, () -> Any {
    /**
     * Path mode: sets kind 1, so invoke rebuilds and returns the path held in the given shape
     * data.
     */
    constructor(
        path: PathShape,
        counter: Ref.IntRef,
        context: AnimationState,
        size: Float
    ) : super(0) {
        kind = 1
        source = path
        this.counter = counter
        this.context = context
        this.size = size
    }

    /**
     * Brush mode: sets kind 0, so invoke returns a new brush from the factory.
     */
    constructor(
        factory: BrushFactory,
        size: Float,
        counter: Ref.IntRef,
        context: AnimationState
    ) : super(0) {
        this.kind = 0
        source = factory
        this.counter = counter
        this.context = context
        this.size = size
    }

    private val counter: Ref.IntRef
    private val context: AnimationState
    private val size: Float
    private val kind: Int
    private val source: Any

    override fun invoke(): Any {
        // Any kind other than 0 falls to the path branch.
        when (kind) {
            0 -> {
                val colors: GradientColors = context.animation.get(counter.element)
                val brush: Brush = (source as BrushFactory).create(size, colors)
                // Advancing after the lookup means this call used the old index, e.g. index 2
                // colors, then the counter wraps to 0.
                counter.element = (counter.element + 1) % 3
                return brush
            }
            else -> {
                val colors: GradientColors = context.animation.get(counter.element)
                val data = source as PathShape
                val path: Path = data.path
                val shape = data.shape
                // The same Path object is returned every call, so its previous contents are
                // cleared before the shape redraws into it.
                path.rewind()
                path.fillType = PathFillType.EvenOdd
                shape.build(path, data.options, colors)

                // Rotate the path around its center depending on the current index
                if (context.animation.config.rotate) {
                    // The 180 case applies only when the counter starts outside 0 to 2, since the
                    // modulo step keeps it in that range.
                    val rotation = when (counter.element) {
                        0 -> 0f
                        1 -> -90f
                        2 -> 90f
                        else -> 180f
                    }
                    val center = Offset(size / 2, size / 2)
                    // Moving the center to the origin, rotating, then moving back turns the path
                    // about (size/2, size/2), e.g. (50, 50) for size 100.
                    path.translate(-center)
                    val mat = Matrix()
                    mat.rotateZ(rotation)
                    path.transform(mat)
                    path.translate(center)
                }
                counter.element = (counter.element + 1) % 3
                return path
            }
        }
    }
}
