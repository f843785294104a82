/*
 * Passed to SettingsContent, which includes it in the keys of its list builder.
 */
package settings.model

/**
 * Where the settings screen was opened from: the running session's settings, or the setup of a new
 * melmenia.
 */
enum class SettingsSource {
    GENERAL,
    MELMENIA_SETUP
}
