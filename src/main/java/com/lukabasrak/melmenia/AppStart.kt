/*
 * Runs once when the process starts: it stores the Application in PlatformContextProvider, then
 * starts Koin.
 */
package com.lukabasrak.melmenia

import android.app.Application
import app.platform.PlatformContextProvider
import app.sequence.LambdaFunction
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

/**
 * The Application: holds the context for the code that reads it and starts Koin with the app's
 * module (LambdaFunction kind 3 runs kind 2, androidContext, then loads appModule).
 */
class AppStart : Application() {
    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        // Set before startKoin, so anything created during Koin startup can already read the
        // context.
        PlatformContextProvider.appContext = this
        startKoin(LambdaFunction(LambdaFunction(this, 2), 3) as KoinAppDeclaration)
    }
}
