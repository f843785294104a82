/*
 * Draws a settings heading as one lazy list item: the speakingRequestLengthTitle string plus a
 * colon, in a full-width row inset 20 dp per side, in the headline-medium style shrunk to 18 sp
 * with the section title color.
 */
package settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ColumnScopeContent
import app.theme.AppColors
import org.jetbrains.compose.resources.stringResource
import app.resources.Strings

internal object SettingsRowTitleLambda7 : ColumnScopeContent {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // The colon is appended in code after the string lookup, so every language shows it after
      // the title without the resource holding it.
      Text(
        text = stringResource(Strings.speakingRequestLengthTitle) + ":",
        style = MaterialTheme.typography.headlineMedium.copy(fontSize = 18.sp),
        color = AppColors.sectionTitle,
      )
    }
  }
}
