package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the "AlertTriangle" vector that homescreen/WarnIconLambda.kt builds on first use. */
var cachedAlertTriangle: ImageVector? = null
