/*
 * Launches MainActivity under Robolectric with no session saved and checks that the start screen
 * offers both ways in.
 */
package com.lukabasrak.melmenia

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Providers is the outer rule, so the resources provider exists before the compose rule starts
     * the activity and its first screen reads strings.
     */
    @get:Rule
    val app: RuleChain = RuleChain.outerRule(Providers()).around(compose)

    /**
     * Clears Koin's global context, which otherwise outlives the test in this JVM.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun startScreenShowsBothWaysIn() {
        compose.onNodeWithText("Join as a participant").assertIsDisplayed()
        compose.onNodeWithText("New session").assertIsDisplayed()
    }
}
