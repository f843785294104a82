/*
 * Lets a screen choose its own enter and exit animations from the last navigation stack event.
 * Both methods default to null.
 */
package cafe.adriel.voyager.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import cafe.adriel.voyager.core.annotation.ExperimentalVoyagerApi
import cafe.adriel.voyager.core.stack.StackEvent

@ExperimentalVoyagerApi
public interface ScreenTransition {

    public fun enter(lastEvent: StackEvent): EnterTransition? = null

    public fun exit(lastEvent: StackEvent): ExitTransition? = null
}
