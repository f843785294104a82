/*
 * A one-argument function whose behavior kind selects, with target as the captured state and arg
 * as the input. Kind 3 first runs the wrapped LambdaFunction on the Koin application and then adds
 * appModule, so if that wrapped function is kind 2, the Android context is set before the modules
 * are added. Kind 6 filters username edits, kinds 8 and 9 turn collection elements and map entries
 * into text, and unlisted kinds return Unit.
 */
package app.sequence

import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.IntOffset
import app.client.UsernameScreenModel
import app.di.appModule
import com.lukabasrak.melmenia.AppStart
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import kotlin.math.roundToInt

class LambdaFunction(val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Wraps a no-argument function as kind 0, which ignores arg and returns that function's
     * result.
     */
    constructor(target: () -> Any?) : this(target, 0)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (target as () -> Any?).invoke()
        2 -> {
            (arg as KoinApplication).androidContext(target as AppStart)
            Unit
        }
        3 -> {
            val app = arg as KoinApplication
            (target as LambdaFunction).invoke(app)
            app.modules(appModule)
            Unit
        }
        // The swipe offset is rounded, then made positive, so swiping either way gives a
        // non-negative x. For example, -12.6 rounds to -13 and becomes 13.
        5 -> IntOffset(Math.abs((target as SwipeableState<*>).offset.value.roundToInt()), 0)
        6 -> {
            val raw = arg as String
            // Newlines are removed before the length check. Below 25 characters the username is
            // stored without the limit error, and at exactly 25 with it. Longer input leaves the
            // username unchanged and shows the limit error.
            val filtered = raw.replace("\n", "")
            val client = target as UsernameScreenModel
            if (filtered.length < 25) {
                client.username.value = filtered
                client.isError.value = false
            } else if (filtered.length == 25) {
                client.username.value = filtered
                client.isError.value = true
            } else {
                client.isError.value = true
            }
            Unit
        }
        8 -> {
            val element = arg
            // The identity check stops a collection that contains itself from recursing into its
            // own toString.
            if (element === target) "(this Collection)" else element.toString()
        }
        9 -> {
            val entry = arg as Map.Entry<*, *>
            val receiver = target
            val sb = StringBuilder()
            val key = entry.key
            sb.append(if (key === receiver) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            sb.append(if (value === receiver) "(this Map)" else value.toString())
            sb.toString()
        }
        else -> Unit
    }
}
