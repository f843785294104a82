/*
 * Loops forever, moving yOffset at a steady pace from -drawingAreaHeight to +drawingAreaHeight in
 * icon.duration milliseconds, then jumping back to the start. It only returns when its coroutine
 * is cancelled.
 */
package app.voting

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState

/**
 * Lets the icon fall from above the area to below it in icon.duration ms, over and over.
 */
internal suspend fun animateFallingIcon(icon: FallingIcon, drawingAreaHeight: Float, yOffset: MutableState<Float>) {
    while (true) {
        withInfiniteAnimationFrameNanos { }
        // The sweep covers twice the height. With a height of 600 it runs from -600 to 600, and
        // each frame's value is written straight into yOffset.
        animate(
            initialValue = -drawingAreaHeight,
            targetValue = drawingAreaHeight,
            animationSpec = tween(icon.duration.toInt(), easing = LinearEasing)
        ) { value, _ -> yOffset.value = value }
    }
}
