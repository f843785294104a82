/*
 * Holds the bodies of one-argument lambdas picked by integer id. They serve as a Koin module
 * declaration, a Compose brush builder, kotlinx-datetime format builders, a key selector, Ktor
 * client configuration blocks and kotlinx.serialization Json settings. Each branch casts its
 * argument to the type it expects, then either changes that object and returns Unit or returns a
 * built value. Id 0 fills a Koin module with definitions from FactoryLambdas, and id 13 builds its
 * Json by creating ModuleLambdas(15). An unlisted id returns Unit and leaves its argument
 * untouched.
 */
package app.di

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import app.client.UsernameScreenModel
import melmenia.dto.SpeakingRequestDto
import recordexport.viewmodel.RecordExportScreenModel
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.moderation.ModeratorScreenModel
import app.melmenia.MelmeniaViewModel
import app.recruit.QrScannerScreenModel
import app.recruit.RecruitScreenModel
import app.session.SessionScreenModel
import app.theme.AccentColor
import app.vote.VoteSettingsScreenModel
import app.vote.VotingScreenModel
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

@Suppress("UNCHECKED_CAST")
class ModuleLambdas(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val module = p1 as Module
                // A factory entry builds a fresh instance on every lookup, so these models keep no
                // state between separate requests for them.
                module.factory<ModeratorScreenModel>(definition = FactoryLambdas(2) as Definition<ModeratorScreenModel>)
                module.factory<SpeakingRequestScreenModel>(definition = FactoryLambdas(4) as Definition<SpeakingRequestScreenModel>)
                module.factory<SpeakingViewModel>(definition = FactoryLambdas(5) as Definition<SpeakingViewModel>)
                module.factory<RecordExportScreenModel>(definition = FactoryLambdas(6) as Definition<RecordExportScreenModel>)
                module.factory<MelmeniaViewModel>(definition = FactoryLambdas(7) as Definition<MelmeniaViewModel>)
                module.factory<UsernameScreenModel>(definition = FactoryLambdas(8) as Definition<UsernameScreenModel>)
                module.factory<VoteSettingsScreenModel>(definition = FactoryLambdas(9) as Definition<VoteSettingsScreenModel>)
                module.factory<VotingScreenModel>(definition = FactoryLambdas(10) as Definition<VotingScreenModel>)
                // RecruitScreenModel and SessionScreenModel are registered with single instead.
                // Koin builds each once on first request and hands the same instance to every
                // later caller, so their state is shared across screens.
                module.single<RecruitScreenModel>(definition = FactoryLambdas(0) as Definition<RecruitScreenModel>)
                module.factory<QrScannerScreenModel>(definition = FactoryLambdas(1) as Definition<QrScannerScreenModel>)
                module.single<SessionScreenModel>(definition = FactoryLambdas(3) as Definition<SessionScreenModel>)
                // The Unit result only satisfies the ModuleDeclaration signature.
                return Unit
            }
            3 -> {
                // The size sets both coordinates of the end point, so the gradient runs diagonally
                // from the default origin start. For example, 48f ends it at (48, 48).
                val size = p1 as Float
                val gradientColor = AccentColor
                // Both stops carry the same color, so the brush paints a uniform AccentColor over
                // the whole span.
                return Brush.linearGradient(
                    0.0f to gradientColor,
                    1.0f to gradientColor,
                    end = Offset(size, size)
                )
            }
            4 -> {
                // Appends hour, minute and second separated by colons. With these fields' default
                // zero padding, 9:05:07 is rendered as 09:05:07.
                val builder = p1 as DateTimeFormatBuilder.WithTime
                builder.hour()
                builder.char(':')
                builder.minute()
                builder.char(':')
                builder.second()
                return Unit
            }
            5 -> {
                // Builds the same hour:minute:second layout as id 4.
                val builder = p1 as DateTimeFormatBuilder.WithTime
                builder.hour()
                builder.char(':')
                builder.minute()
                builder.char(':')
                builder.second()
                return Unit
            }
            6 -> {
                val builder = p1 as DateTimeFormatBuilder.WithTime
                builder.hour()
                builder.char(':')
                builder.minute()
                builder.char(':')
                builder.second()
                return Unit
            }
            7 -> {
                // Projects a request onto its id, and any other argument type fails the cast.
                val speakingRequest = p1 as SpeakingRequestDto
                return speakingRequest.id
            }
            8 -> {
                // The parameter type has no values, so this lambda can never complete normally
                return p1 as Nothing
            }
            9 -> {
                val builder = p1 as DateTimeFormatBuilder.WithTime
                builder.hour()
                builder.char(':')
                builder.minute()
                builder.char(':')
                builder.second()
                return Unit
            }
            10 -> {
                val builder = p1 as DateTimeFormatBuilder.WithTime
                builder.hour()
                builder.char(':')
                builder.minute()
                builder.char(':')
                builder.second()
                return Unit
            }
            11 -> {
                // Unlike ids 4 to 10, this format stops after the minute, so 14:30:59 is rendered
                // as 14:30.
                val builder = p1 as DateTimeFormatBuilder.WithTime
                builder.hour()
                builder.char(':')
                builder.minute()
                return Unit
            }
            13 -> {
                val config = p1 as ContentNegotiationConfig
                // A new Json instance is created on every invoke and is configured by the id 15
                // branch.
                val json = Json(builderAction = ModuleLambdas(15) as JsonBuilder.() -> Unit)
                val contentType: ContentType = ContentType.Application.Json
                val converter = KotlinxSerializationConverter(json)
                // Register the JSON converter for its content type; converters registered before
                // stay in place.
                config.register(contentType, converter)
                return Unit
            }
            15 -> {
                val builder = p1 as JsonBuilder
                // With ignoreUnknownKeys, input may carry fields the target classes do not declare
                // without failing decoding. With encodeDefaults, properties still at their default
                // values are written out instead of being omitted.
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                return Unit
            }
            16 -> {
                val request = p1 as HttpRequestBuilder
                val protocol = URLProtocol.HTTPS
                val url: URLBuilder = request.url
                url.protocol = protocol
                return Unit
            }
            else -> return Unit
        }
    }
}
