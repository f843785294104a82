/*
 * Wraps a target and a numeric kind as a no-argument function, and invoke casts target to whatever
 * type the chosen kind needs, so a kind paired with the wrong target fails with a
 * ClassCastException. Kinds 1, 2, 5 and 6 clear an error message or flag on a screen model, while
 * kinds 0, 3 and 7 return a value instead of Unit.
 */
package app.sequence

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.focus.FocusManager
import app.client.UsernameScreenModel
import app.recruit.QrScannerScreenModel
import app.recruit.RecruitScreenModel
import app.system.AppSettingsOpener
import app.vote.VoteSettingsScreenModel

class ActionFunction(val target: Any?, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> target
        1 -> {
            (target as QrScannerScreenModel).errorMessage.value = null
            Unit
        }
        2 -> {
            (target as RecruitScreenModel).errorMessage.value = null
            Unit
        }
        3 -> (target as List<Any?>).size
        4 -> (target as FocusManager).clearFocus()
        5 -> {
            (target as UsernameScreenModel).isErrorVisible.value = false
            Unit
        }
        6 -> {
            (target as VoteSettingsScreenModel).setShowErrorDialog(false)
            Unit
        }
        7 -> (target as Array<Any?>).iterator()
        else -> {
            val opener = target as AppSettingsOpener
            // Any kind not listed above lands here, and the package: URI built from the context's
            // own package name points the settings screen at this app.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.parse("package:" + opener.context.getPackageName()))
            opener.context.startActivity(intent, null)
            Unit
        }
    }
}
