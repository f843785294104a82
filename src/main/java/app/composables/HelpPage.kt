package app.composables

import org.jetbrains.compose.resources.DrawableResource

/**
 * One page of the help dialog: its image and its text.
 */
data class HelpPage(val image: DrawableResource, val text: String)
