package homescreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import melmenia.dto.UserDto
import app.moderation.ModeratorScreenModel
import app.session.SessionScreenModel

class LazyUserItemContent(
    private val items: List<*>,
    private val viewModel: ModeratorScreenModel,
    private val snackbarHost: SnackbarHostState,
    private val sessionViewModel: SessionScreenModel,
    private val kind: Int
) {
    /**
     * New callbacks are built on each recomposition of an item, each capturing that item's DTO.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // Every element must be a UserDto, or the cast throws. index must lie within items.
        val userDto = items[index] as UserDto

        // Kind 0 wires approve and decline to callback kinds 0 and 1. Other kinds use 2 and 3.
        // Both pairs update the same fields, so the branches differ only in the kinds passed.
        when (kind) {
            0 -> HomeComposables.UserItem(
                user = userDto,
                onApprove = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 0
                ),
                onDecline = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 1
                ),
                snackbarHost = snackbarHost,
                viewModel = viewModel,
                sessionViewModel = sessionViewModel
            )

            else -> HomeComposables.UserItem(
                user = userDto,
                onApprove = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 2
                ),
                onDecline = UserActionCallback(
                    target = viewModel,
                    user = userDto,
                    kind = 3
                ),
                snackbarHost = snackbarHost,
                viewModel = viewModel,
                sessionViewModel = sessionViewModel
            )
        }
    }
}
