/*
 * Two composable lambdas held once as static fields, so Java reads them directly and every
 * composition reuses the same instances. The back arrow carries a description and the accent tint;
 * the dropdown arrow has neither.
 */
package app.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.AppColors

/**
 * Icons of the top bar's back button and of the role dropdown, shared through
 * MelmeniaComposableLambdas.
 */
object NavItem {
    @JvmField
    val topBarIconLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Return", tint = AppColors.accent)
    }

    @JvmField
    val roleDropdownLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}
