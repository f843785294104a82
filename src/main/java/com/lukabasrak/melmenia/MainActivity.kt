/*
 * The single entry activity: it installs the splash screen, then sets AppTheme as its entire
 * Compose content.
 */
package com.lukabasrak.melmenia

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.theme.AppTheme

/**
 * The launcher activity: the splash screen, then the app inside its theme.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContent { AppTheme() }
    }
}
