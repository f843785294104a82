package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the bottom bar's home tab. */
fun HomeTabIcon(): ImageVector = Icons.Default.Home
