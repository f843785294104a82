/*
 * A fixed gap for settings lists, provided as a content object so callers can invoke it like the
 * other settings pieces.
 */
package settings.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ColumnScopeContent

/**
 * Stateless singleton that ignores scope and draws a fixed 16dp square gap.
 */
internal object SettingsSpacer16Lambda12 : ColumnScopeContent {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // size sets both the width and the height, so the gap has the same effect in a row or a
    // column.
    Spacer(modifier = Modifier.size(16.dp))
  }
}
