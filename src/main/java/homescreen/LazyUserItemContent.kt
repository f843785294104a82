/*
 * Renders one row of a lazy list of users for the moderation screen. The list scope calls invoke
 * with an index, and that runs the composable content. The content casts the element at that index
 * to UserDto and shows it through HomeComposables.UserItem, along with the snackbar host, the
 * moderator model and the session. The row's role-change and kick actions are UserActionCallback
 * instances that write the user into the model and raise the matching dialog flag.
 */
package homescreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import melmenia.dto.UserDto
import app.moderation.ModeratorScreenModel
import app.session.SessionScreenModel

class LazyUserItemContent(
    private val items: List<*>,
    private val viewModel: ModeratorScreenModel,
    private val snackbarHost: SnackbarHostState,
    private val session: SessionScreenModel,
    private val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Runs the composable body below with the composer it is given, as the compiled item lambda
     * that composableLambdaInstance wraps.
     */
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        (content as ComposableLambda).invoke(item, index, composer, changed)
    }

    /**
     * Every element the list asks for must be a UserDto. Any other element throws
     * ClassCastException here, and an index outside items throws IndexOutOfBoundsException.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val userDto = items[index] as UserDto

        when (kind) {
            // Kind 0 wires callback kinds 0 and 1, and every other kind wires 2 and 3.
            // UserActionCallback handles 2 and 3 exactly as it handles 0 and 1, so both branches
            // behave the same.
            0 -> HomeComposables.UserItem(
                user = userDto,
                onRoleChange = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 0
                ),
                onKick = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 1
                ),
                snackbarHost = snackbarHost,
                viewModel = viewModel,
                session = session
            )

            else -> HomeComposables.UserItem(
                user = userDto,
                onRoleChange = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 2
                ),
                onKick = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 3
                ),
                snackbarHost = snackbarHost,
                viewModel = viewModel,
                session = session
            )
        }
    }
}
