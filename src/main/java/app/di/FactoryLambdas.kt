/*
 * Maps an integer id to one constructor call and acts as a two-argument function that a Koin
 * module can cast to a Definition. Ids 0 through 10 each build one screen or view model with no
 * constructor arguments. In those branches the first argument is cast to a Koin Scope and the
 * second to a ParametersHolder, so a wrongly typed call fails with ClassCastException before
 * anything is built. Id 11 takes two Ints and returns a FractionalThreshold, and any other id
 * yields null.
 */
package app.di

import androidx.compose.material.FractionalThreshold
import app.client.UsernameScreenModel
import recordexport.viewmodel.RecordExportScreenModel
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.moderation.ModeratorScreenModel
import app.melmenia.MelmeniaViewModel
import app.recruit.QrScannerScreenModel
import app.recruit.RecruitScreenModel
import app.session.SessionScreenModel
import app.vote.VoteSettingsScreenModel
import app.vote.VotingScreenModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The id is fixed at construction and picks the branch on every invoke. For example,
 * FactoryLambdas(3) returns a new SessionScreenModel on each call, and Koin alone decides whether
 * that object is reused.
 */
class FactoryLambdas(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // These casts are not used to build anything; they only reject arguments that are
                // not the Koin types.
                p1 as Scope
                p2 as ParametersHolder
                return RecruitScreenModel()
            }
            1 -> {
                p1 as Scope
                p2 as ParametersHolder
                return QrScannerScreenModel()
            }
            2 -> {
                p1 as Scope
                p2 as ParametersHolder
                return ModeratorScreenModel()
            }
            3 -> {
                p1 as Scope
                p2 as ParametersHolder
                return SessionScreenModel()
            }
            4 -> {
                p1 as Scope
                p2 as ParametersHolder
                return SpeakingRequestScreenModel()
            }
            5 -> {
                p1 as Scope
                p2 as ParametersHolder
                return SpeakingViewModel()
            }
            6 -> {
                p1 as Scope
                p2 as ParametersHolder
                return RecordExportScreenModel()
            }
            7 -> {
                p1 as Scope
                p2 as ParametersHolder
                return MelmeniaViewModel()
            }
            8 -> {
                p1 as Scope
                p2 as ParametersHolder
                return UsernameScreenModel()
            }
            9 -> {
                p1 as Scope
                p2 as ParametersHolder
                return VoteSettingsScreenModel()
            }
            10 -> {
                p1 as Scope
                p2 as ParametersHolder
                return VotingScreenModel()
            }
            11 -> {
                // Both Int arguments are type-checked but never read, so the threshold is 0.3 of
                // the distance whatever they are.
                p1 as Int
                p2 as Int
                return FractionalThreshold(fraction = 0.3f)
            }
            else -> return null
        }
    }
}
