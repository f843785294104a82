/*
 * Serves as one callable with two roles chosen by its constructor. Given a LazyGridScope, it adds
 * one grid item per speaking request type, and each item is drawn with the SpeakingViewModel and
 * the session. Given a JSON string, it decodes a server event and applies it to the shared
 * SessionScreenModel, its vote state, the camera settings and the Navigator. The constructor fixes
 * kind, and invoke casts both its argument and target to match that kind. So an instance built
 * with a Navigator must only be given strings, and one built with a view model must only be given
 * grid scopes.
 */
package queue.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.floor.SpeakingViewModel
import app.retry.StartScreen
import app.session.SessionScreenModel
import app.session.SyncTask
import app.voting.VoteInProgressScreen
import app.voting.VoteScreen
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import camera.settings.CameraSettings
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import melmenia.dto.ChangeUserRoleResponseDto
import melmenia.dto.MelmeniaDto
import melmenia.dto.UserDto
import melmenia.dto.VoteDto
import recordexport.RecordExportScreen
import settings.items.SpeakingRequestTypeItems

class MelmeniaEventHandler : (Any?) -> Any? {
  // 0 = grid content, 1 = melmenia event message
  val kind: Int
  /**
   * Holds the SpeakingViewModel for kind 0 and the Navigator for kind 1, and each path casts it
   * back to its own type.
   */
  val target: Any
  val session: SessionScreenModel

  constructor(viewModel: SpeakingViewModel, session: SessionScreenModel) {
    this.kind = 0
    this.target = viewModel
    this.session = session
  }

  constructor(session: SessionScreenModel, navigator: Navigator) {
    this.kind = 1
    this.session = session
    this.target = navigator
  }

  /**
   * A mismatched argument throws ClassCastException here, outside the event parser's try block.
   * Both private overloads return Unit, which is what the caller receives.
   */
  override fun invoke(arg : Any?): Any? {
    when(this.kind) {
      0 -> {
        return invoke(arg as LazyGridScope)
      }
      else -> {
        return invoke(arg as String)
      }
    }
  }

  private fun invoke(scope : LazyGridScope) {
    val list = SpeakingRequestTypeItems
    // The size is read once per call, so the item count is fixed for this grid pass. The content
    // lambda forwards each index to itemContent.
    val listSize: Int = list.size
    val contentType = ItemAccessor(list, 0)
    val itemContent = GridItemContent(list, target as SpeakingViewModel, this.session, 0)
    val content: @Composable LazyGridItemScope.(Int) -> Unit = { index -> with(itemContent) { ItemAt(index) } }
    // One item per entry in SpeakingRequestTypeItems; key and span are null, so items are identified
    // by position.
    scope.items(listSize, null, null, contentType, content)
  }

  private fun invoke(event: String) {

    // Every failure inside is caught and printed, so no event throws to the caller: malformed
    // JSON, a non-object root, a non-primitive "type", an undecodable DTO or a null session user.
    // Changes made before the failing step stay in place.
    try {
      val json = Json
      val jsonObject: JsonObject = json.parseToJsonElement(event).jsonObject
      // A missing "type" field yields null and falls to the else branch, which prints "Unknown
      // event type: null".
      val type: String? = jsonObject.get("type")?.jsonPrimitive?.content

      val currentVoteState = this.session.currentVoteState
      // This cast runs for every event, including ones that never navigate.
      val navigator : Navigator = target as Navigator
      val preferences : CameraSettings = this.session.preferences

      when(type) {
        "VoteEnded" -> {
          // An absent field becomes JsonNull, which fails to decode into MelmeniaDto and ends in the
          // catch.
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          // Both DTOs are decoded before anything is stored, so a failure on either leaves the
          // session and the vote state unchanged.
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          val voteElement = jsonObject.get("voteDto") ?: JsonNull
          val voteSerializer: KSerializer<VoteDto> = VoteDto.Companion.serializer()
          val voteDto = json.decodeFromJsonElement(voteSerializer, voteElement)
          // Melmenia and vote are stored before navigating, so the next screen reads the new values.
          session.melmenia = melmeniaDto
          currentVoteState.value = voteDto
          navigator.push(VoteScreen)
        }

        "UserRoleChanged" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          val userElement = jsonObject.get("userDto") ?: JsonNull
          val userSerializer: KSerializer<UserDto> = UserDto.Companion.serializer()
          val userDto = json.decodeFromJsonElement(userSerializer, userElement)
          // The role change reaches the session only through onUserUpdate as one response object,
          // and session.melmenia is not assigned directly here.
          session.onUserUpdate(ChangeUserRoleResponseDto(melmeniaDto, userDto))
        }

        "MelmeniaEnded" -> {
          // launch returns at once, so the JWT is reset, the preferences cleared and the export
          // screen pushed without waiting for the sync to finish.
          this.session.screenModelScope.launch { SyncTask()() }
          session.setJwt("")
          preferences.clearAll()
          navigator.push(RecordExportScreen)
        }

        "SpeakingRequestAdded" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          // The refresh comes after the assignment, so any read of session.melmenia inside it sees
          // the new value. QueueWiped, MelmeniaChanged and SpeakingRequestRemoved keep the same
          // order.
          session.melmenia = melmeniaDto
          session.refreshSpeakingRequest()
        }

        "UserJoined" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          // Unlike the speaking request events, a join only replaces the melmenia and triggers no
          // refresh.
          session.melmenia = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
        }

        "UserKicked" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          val userElement = jsonObject.get("userDto") ?: JsonNull
          val userSerializer: KSerializer<UserDto> = UserDto.Companion.serializer()
          val userDto = json.decodeFromJsonElement(userSerializer, userElement)
          // Handling of the kick, including any navigation, is left to handleMelmeniaChange, and
          // nothing is stored here first.
          session.handleMelmeniaChange(melmeniaDto, userDto, navigator)
        }

        "UserShutdown" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          val userElement = jsonObject.get("userDto") ?: JsonNull
          val userSerializer: KSerializer<UserDto> = UserDto.Companion.serializer()
          val userDto = json.decodeFromJsonElement(userSerializer, userElement)
          session.melmenia = melmeniaDto
          // A null session user throws here after the melmenia was already replaced; the catch
          // swallows it.
          if (session.user!!.id == userDto.id) {
            // replaceAll swaps the whole back stack for StartScreen, so back navigation cannot
            // return to the session screens.
            navigator.replaceAll(StartScreen)
          }
        }

        "UserWarned" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          val userElement = jsonObject.get("userDto") ?: JsonNull
          val userSerializer: KSerializer<UserDto> = UserDto.Companion.serializer()
          val userDto = json.decodeFromJsonElement(userSerializer, userElement)
          session.melmenia = melmeniaDto
          // Only the warned user's own record and count change. For any other user, just the
          // melmenia is updated.
          if (session.user!!.id == userDto.id) {
            session.user = userDto
            // The count is read from the underlying store with a default of 0 and written back
            // through putInt, so a first warning stores 1.
            val warnings = preferences.target.getInt("warnings", 0)
            preferences.putInt(warnings + 1, "warnings")
          }
        }

        "UserUnwarned" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          val userElement = jsonObject.get("userDto") ?: JsonNull
          val userSerializer: KSerializer<UserDto> = UserDto.Companion.serializer()
          val userDto = json.decodeFromJsonElement(userSerializer, userElement)
          session.melmenia = melmeniaDto
          if (session.user!!.id == userDto.id) {
            session.user = userDto
            val warnings = preferences.target.getInt("warnings", 0)
            // Nothing clamps the count, so an unwarn with no stored value writes -1.
            preferences.putInt(warnings - 1, "warnings")
          }
        }

        "QueueWiped" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          session.melmenia = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          session.refreshSpeakingRequest()
        }

        "MelmeniaChanged" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          session.melmenia = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          session.refreshSpeakingRequest()
        }

        "VoteStarted" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          val voteElement = jsonObject.get("voteDto") ?: JsonNull
          val voteSerializer: KSerializer<VoteDto> = VoteDto.Companion.serializer()
          val voteDto = json.decodeFromJsonElement(voteSerializer, voteElement)
          session.melmenia = melmeniaDto
          currentVoteState.value = voteDto
          // VoteEnded pushes VoteScreen on top of the stack, but this branch replaces the whole
          // stack with VoteInProgressScreen.
          navigator.replaceAll(VoteInProgressScreen)
        }

        "SpeakingRequestRemoved" -> {
          val melmeniaElement = jsonObject.get("melmeniaDto") ?: JsonNull
          val melmeniaSerializer: KSerializer<MelmeniaDto> = MelmeniaDto.Companion.serializer()
          val melmeniaDto = json.decodeFromJsonElement(melmeniaSerializer, melmeniaElement)
          session.melmenia = melmeniaDto
          session.refreshSpeakingRequest()
        }

        else -> {
          val message = "Unknown event type: " + type
          println(message)
        }
      }
    } catch (e: Exception) {
      // A null e.message prints as "null" in this template.
      val message = "Failed to parse event: ${e.message}"
      println(message)
    }
  }
}
