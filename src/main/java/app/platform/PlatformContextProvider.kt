/*
 * A process-wide slot; reads before anything sets it get null.
 */
package app.platform

import android.content.Context

/**
 * Holds the application context; AppStart sets it before anything reads it.
 */
object PlatformContextProvider {
    var appContext: Context? = null
}
