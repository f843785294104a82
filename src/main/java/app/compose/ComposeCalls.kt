/*
 * Plain forwarders. icon and size pass their arguments unchanged to Icon and Modifier.size. The
 * three tint properties have getters that read AppColors on every access instead of keeping a
 * copy.
 */
@file:JvmName("ComposeCalls")

package app.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.theme.AppColors

// Java-callable names for the Compose calls that the compiled Java lambdas make: Kotlin gives
// functions taking Color or Dp JVM names with a hyphen (Icon-ww6aTOc, size-3ABfNKs), which Java
// cannot call.

@JvmName("icon")
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * Returns a new Modifier with the size appended; the modifier passed in is left as it was.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

val iconTint: Color @JvmName("iconTint") get() = AppColors.iconTint
val helpTint: Color @JvmName("helpTint") get() = AppColors.helpTint
val checkTint: Color @JvmName("checkTint") get() = AppColors.checkTint
