package app.di

import androidx.compose.material.FractionalThreshold
import app.client.Client
import recordexport.viewmodel.RecordExportScreenModel
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.moderation.ModeratorScreenModel
import app.melmenia.MelmeniaViewModel
import app.recruit.Processor
import app.recruit.RecruitScreenModel
import app.session.SessionScreenModel
import app.vote.VoteSettingsScreenModel
import app.vote.VotingScreenModel
import org.koin.core.parameter.ParametersHolder
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.scope.Scope

/**
 * Ids 0 to 10 ignore the scope and any parameters: they only check the argument types and call
 * constructors that take no arguments.
 */
class FactoryLambdas(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return RecruitScreenModel()
            }
            1 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return Processor()
            }
            2 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ModeratorScreenModel()
            }
            3 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return SessionScreenModel()
            }
            4 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return SpeakingRequestScreenModel()
            }
            5 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return SpeakingViewModel()
            }
            6 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return RecordExportScreenModel()
            }
            7 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return MelmeniaViewModel()
            }
            8 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return Client()
            }
            9 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return VoteSettingsScreenModel()
            }
            10 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return VotingScreenModel()
            }
            11 -> {
                val from = p1 as Int
                val to = p2 as Int
                // The 0.3 threshold applies to every pair of anchors; with anchors 0 and 400 px,
                // the swipe settles past 120 px.
                return FractionalThreshold(fraction = 0.3f)
            }
            12 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element

                // Fold step: the first element is written without a separator, so "" then a then b
                // gives "a, b".
                return if (acc.isEmpty()) element.toString()
                else "$acc, $element"
            }
            else -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element

                var result: CoroutineContext = element
                // Removing the element's key first means an element with the same key is replaced
                // rather than kept twice.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // Combine the contexts, moving an interceptor (if present) to the first position
                    val interceptor = removed.get(ContinuationInterceptor) as ContinuationInterceptor?
                    if (interceptor == null) {
                        result = removed + element
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // When removing the ContinuationInterceptor entry leaves EmptyCoroutineContext, the result is just the
                        // interceptor paired with the element.
                        result = if (left === EmptyCoroutineContext) result + interceptor
                        else left + element + interceptor
                    }
                }
                // If removal left EmptyCoroutineContext, the element on its own is returned.
                return result
            }
        }
    }
}
