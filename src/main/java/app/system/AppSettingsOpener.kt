package app.system

import android.content.Context

/**
 * Opens this app's page in the system settings (ActionFunction's last kind).
 */
class AppSettingsOpener(val context: Context)
