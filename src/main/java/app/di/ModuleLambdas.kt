package app.di

import A.E_2
import A.v0_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.connection.Client
import melmenia.dto.SpeakingRequestDto
import recordexport.viewmodel.RecordExportScreenModel
import app.floor.SpeakingRequestScreenModel
import app.floor.SpeakingViewModel
import app.moderation.ModeratorScreenModel
import app.melmenia.MelmeniaViewModel
import app.recruit.Processor
import app.recruit.RecruitScreenModel
import app.session.SessionScreenModel
import app.theme.AccentColor
import app.vote.VoteSettingsScreenModel
import app.vote.VotingScreenModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.w3c.dom.Node
import q1.Y4
import q1.a5

@Suppress("UNCHECKED_CAST")
class ModuleLambdas(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val module = p1 as Module
                module.factory<ModeratorScreenModel>(definition = FactoryLambdas(2) as Definition<ModeratorScreenModel>)
                module.factory<SpeakingRequestScreenModel>(definition = FactoryLambdas(4) as Definition<SpeakingRequestScreenModel>)
                module.factory<SpeakingViewModel>(definition = FactoryLambdas(5) as Definition<SpeakingViewModel>)
                module.factory<RecordExportScreenModel>(definition = FactoryLambdas(6) as Definition<RecordExportScreenModel>)
                module.factory<MelmeniaViewModel>(definition = FactoryLambdas(7) as Definition<MelmeniaViewModel>)
                module.factory<Client>(definition = FactoryLambdas(8) as Definition<Client>)
                module.factory<VoteSettingsScreenModel>(definition = FactoryLambdas(9) as Definition<VoteSettingsScreenModel>)
                module.factory<VotingScreenModel>(definition = FactoryLambdas(10) as Definition<VotingScreenModel>)
                // Registered as single, so one RecruitScreenModel is shared by every lookup and
                // its state outlives a screen, unlike the factory entries above, which create a
                // new instance each time.
                module.single<RecruitScreenModel>(definition = FactoryLambdas(0) as Definition<RecruitScreenModel>)
                module.factory<Processor>(definition = FactoryLambdas(1) as Definition<Processor>)
                // Also single, so every lookup gets the same SessionScreenModel.
                module.single<SessionScreenModel>(definition = FactoryLambdas(3) as Definition<SessionScreenModel>)
                return Unit
            }
            1 -> {
                val scope = p1 as E2.a_2
                val options: E_2 = scope.a
                // Apply the shape settings (id 2) to the QR code options
                ModuleLambdas(2).invoke(E2.b_2(options, true))
                val colors = v0_2(options, 11)
                val gradientBrush = v0_2(ModuleLambdas(3), 8)
                val target = colors.y as E_2
                // Each call reads target.N as left by the call before it, so the two updates add
                // up instead of replacing each other.
                target.N = D2.l_2.b(target.N as D2.l_2, gradientBrush, null, 14)
                target.N = D2.l_2.b(target.N as D2.l_2, null, D2.B_2(AccentColor), 7)
                return Unit
            }
            2 -> {
                val shapes = p1 as E2.b_2
                val fullShape = v0_2(1.0f, 9)
                val options = shapes.a
                // The three updates run in order, each reading the result of the previous one, so
                // all three settings remain in options.y.
                options.y = D2.x_2.b(options.y as D2.x_2, null, fullShape, null, false, 55)
                val halfShape = v0_2(0.5f, 10)
                val updated = D2.x_2.b(options.y as D2.x_2, halfShape, null, null, false, 61)
                options.y = updated
                options.y = D2.x_2.b(updated, null, null, D2.y_2(1.0f, true, true, true, true), false, 47)
                return Unit
            }
            3 -> {
                val size = p1 as Float
                val gradientColor = AccentColor
                // Both stops use the same colour, so the brush paints one flat colour; the default
                // start is the origin, so size 200 gives a diagonal from (0, 0) to (200, 200).
                return Brush.linearGradient(
                    0.0f to gradientColor,
                    1.0f to gradientColor,
                    end = Offset(size, size)
                )
            }
            // Ids 4, 5, 6, 9 and 10 write the same three parts separated by two ':' characters; id
            // 11 writes only the first two parts.
            4 -> {
                val builder = p1 as Y3.x_2
                Y4.a(builder)
                a5.b(builder, ':')
                Y4.b(builder)
                a5.b(builder, ':')
                Y4.c(builder)
                return Unit
            }
            5 -> {
                val builder = p1 as Y3.x_2
                Y4.a(builder)
                a5.b(builder, ':')
                Y4.b(builder)
                a5.b(builder, ':')
                Y4.c(builder)
                return Unit
            }
            6 -> {
                val builder = p1 as Y3.x_2
                Y4.a(builder)
                a5.b(builder, ':')
                Y4.b(builder)
                a5.b(builder, ':')
                Y4.c(builder)
                return Unit
            }
            7 -> {
                val speakingRequest = p1 as SpeakingRequestDto
                return speakingRequest.id
            }
            8 -> {
                // The parameter type has no values, so this lambda can never complete normally
                p1 as Nothing
            }
            9 -> {
                val builder = p1 as Y3.x_2
                Y4.a(builder)
                a5.b(builder, ':')
                Y4.b(builder)
                a5.b(builder, ':')
                Y4.c(builder)
                return Unit
            }
            10 -> {
                val builder = p1 as Y3.x_2
                Y4.a(builder)
                a5.b(builder, ':')
                Y4.b(builder)
                a5.b(builder, ':')
                Y4.c(builder)
                return Unit
            }
            11 -> {
                val builder = p1 as Y3.x_2
                Y4.a(builder)
                a5.b(builder, ':')
                Y4.b(builder)
                return Unit
            }
            12 -> {
                val plugin = p1 as P2.i
                plugin.c = 1
                return Unit
            }
            13 -> {
                val config = p1 as O2.b_2
                // The Json instance takes its settings from id 15.
                val json = Json(builderAction = ModuleLambdas(15) as JsonBuilder.() -> Unit)
                val contentType: W2.f_2 = W2.d_2.a
                val converter = b3.i(json)
                // Register the JSON converter together with its content type matcher
                val matcher: W2.g_2 = if (contentType.equals(contentType)) O2.j_2.x else v0_2(contentType, 15)
                // The converter is added to config.b, so any entries already in that list stay in
                // place.
                config.b.add(O2.a_2(converter, contentType, matcher))
                return Unit
            }
            14 -> {
                // Beyond the type check, this configuration changes nothing.
                p1 as io.ktor.client.plugins.auth.h_2
                return Unit
            }
            15 -> {
                val builder = p1 as JsonBuilder
                // Unknown keys in incoming JSON are skipped rather than failing decoding, and
                // properties equal to their defaults are still written out.
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                return Unit
            }
            16 -> {
                val request = p1 as S2.d_2
                val protocol = W2.E_2.e
                val url: W2.C_2 = request.a
                // Every request passed here gets its URL protocol replaced, whatever it was set to
                // before.
                url.a = protocol
                return Unit
            }
            17 -> {
                val entry = p1 as u4.z_2
                return entry.b
            }
            else -> {
                val element = p1 as x4.a_2
                val nodeName = ((element as v.a_2).y as Node).nodeName
                // DOM nodeName of an element is its qualified name, so only an element named
                // exactly "item", with no prefix and the same case, matches.
                return nodeName == "item"
            }
        }
    }
}
