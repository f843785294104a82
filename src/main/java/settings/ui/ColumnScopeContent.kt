/*
 * Lets an object's composable invoke take the column scope as an explicit argument.
 */
package settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Content drawn inside a Column (a settings card).
 */
interface ColumnScopeContent {
    @Composable
    fun invoke(scope: ColumnScope)
}
