/*
 * Flag is true only when that system property is exactly "true".
 */
package app.coroutines

internal object InternalConfig {
    val sfgDisabled = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
