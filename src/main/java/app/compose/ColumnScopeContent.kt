/*
 * A one-method contract whose composable invoke draws an item's content, given the lazy item
 * scope.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The body of one settings list item, drawn in the item's scope.
 */
interface ColumnScopeContent {
    @Composable
    fun invoke(scope: LazyItemScope)
}
