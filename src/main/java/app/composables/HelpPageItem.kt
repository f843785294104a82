/*
 * Draws one pager page by looking up its entry in the shared page list by index, then stacking the
 * page's image above its text in a column that scrolls vertically.
 */
package app.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import app.theme.AppColors

/**
 * One help page — an image and the page's body text — laid out in a
 * vertically scrolling column.
 */
internal class HelpPageItem(val pages: List<HelpPage>) {
    @Composable
    operator fun invoke(scope: PagerScope, index: Int) {
        // The index comes from the pager, so the pager's page count must match pages.size or this
        // lookup throws; the PagerScope argument is not read.
        val page = pages[index]
        // Padding follows verticalScroll, so the 24dp bottom gap lies inside the scrolled content
        // and shows only once the user reaches the end.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services skip the image; it spans the
            // full width at a fixed 200dp height.
            Image(
                painter = painterResource(page.image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(200.dp),
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = page.text,
                style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.foreground),
                textAlign = TextAlign.Left,
            )
        }
    }
}
