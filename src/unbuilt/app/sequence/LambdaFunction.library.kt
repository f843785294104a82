// Branches of app/sequence/LambdaFunction.kt that no app code constructs: kind 1 (a renamed
// library call), kinds 4 and 7 (dispose actions of a missing class) and the else branch (an ML Kit
// scan-result callback), with the imports they need.
        1 -> (target as L3.g_2).c(arg as Int)
        /**
         * Kinds 4 and 7 only build the dispose action, passing 1 or 6 as given. Nothing runs until
         * the action itself does.
         */
        4 -> DisposeAction(target as QrScannerScreenModel, 1)
        7 -> DisposeAction(target as VotingScreenModel, 6)
        else -> {
            // A null arg skips everything, and Unit is returned.
            var markers = arg as List<ResultItem>?
            if (markers != null) {
                // An empty list is treated like null and skips the callback entirely.
                if (markers.isEmpty()) markers = null
                if (markers != null) {
                    // Collects only the non-null texts, in marker order.
                    val names = ArrayList<Any>()
                    for (m in markers) {
                        val marker = m.source
                        // Kind 18 markers carry a TextSource, and all others are read as
                        // TextRecord. Null names are dropped, so names "a", null and "b" join to
                        // "a,b".
                        val name = if (marker.kind == 18) (marker.content as TextSource).text else (marker.content as TextRecord).text
                        if (name != null) names.add(name)
                    }
                    // Joined with a comma and no spaces.
                    val joined = names.joinToString(",")
                    // The cast happens after the names are built, so a target of any other type
                    // throws at this point.
                    val cb = target as ResultListener
                    // The resource is closed only when the callback returns true.
                    if (cb.onResult.invoke(joined) as Boolean) {
                        cb.resource.close()
                    }
                }
            }
            // Unit is returned whether or not the callback ran.
            Unit
        }
import app.data.TextRecord
import app.data.TextSource
import app.effect.DisposeAction
import app.recruit.QrScannerScreenModel
import app.result.ResultItem
import app.system.ResultListener
import app.vote.VotingScreenModel
import java.util.ArrayList
