/*
 * Packages one of two button actions as a no-argument callable, with the kind set by the
 * constructor used. The first kind issues a warning to a speaking request's user. The second
 * checks the four speaking-time fields of a MelmeniaViewModel and then creates or updates the
 * melmenia. The fields are cast back to the types their constructor stored, and invoke always
 * returns Unit. Saving runs in the view model's screenModelScope, so invoke returns before the
 * save completes.
 */
package queue.ui

import app.floor.SpeakingRequestScreenModel
import app.melmenia.createMelmenia
import app.melmenia.MelmeniaViewModel
import app.melmenia.updateMelmenia
import app.session.SessionScreenModel
import settings.model.SettingsSource
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.launch
import melmenia.dto.SpeakingRequestDto

// 0 = warn the user of a speaking request, 1 = validate and save melmenia timings
class ScreenSetupAction : () -> Any? {
  val kind: Int
  val model: ScreenModel
  val argument: Any
  val session: SessionScreenModel
  val message: String
  /**
   * extra is the undoLabel String for kind 0 and the Navigator for kind 1; a wrong pairing fails on
   * the cast in invoke.
   */
  val extra: Any

  constructor(screenModel: SpeakingRequestScreenModel, request: SpeakingRequestDto, session: SessionScreenModel, message: String, undoLabel: String) {
    this.kind = 0
    this.model = screenModel
    this.argument = request
    this.session = session
    this.message = message
    this.extra = undoLabel
  }

  constructor(screenModel: MelmeniaViewModel, source: SettingsSource, session: SessionScreenModel, navigator: Navigator, message: String) {
    this.kind = 1
    this.model = screenModel
    this.argument = source
    this.session = session
    this.extra = navigator
    this.message = message
  }

  override fun invoke(): Any? {
    when (this.kind) {
      0 -> {
        val request = this.argument as SpeakingRequestDto
        val screenModel = this.model as SpeakingRequestScreenModel
        // The stored message and undo label pass straight through to warnUser, together with the
        // request's user.
        screenModel.warnUser(request.userDto, this.session, this.message, this.extra as String)
        return Unit
      }
      else -> {
        val screenModel = (this.model as MelmeniaViewModel)
        // toIntOrNull turns non-numeric text into null, so "abc" or "3.5" gives null. "-2" parses
        // to -2 and is then rejected as non-positive.
        val speechTime = screenModel.speechTime.value.toIntOrNull()
        val responseTime = screenModel.responseTime.value.toIntOrNull()
        val questionTime = screenModel.questionTime.value.toIntOrNull()
        val technicalResponseTime = screenModel.technicalResponseTime.value.toIntOrNull()
        val times = listOf(speechTime, responseTime, questionTime, technicalResponseTime)
        // Any missing or non-positive time: list the invalid fields and show the alert
        if (times.any { it == null || it <= 0 }) {
          // The text starts with the stored message and gains one line per bad field, always in
          // this order. With only the speech and question times wrong, it ends with "Speak (Hand
          // Up)\nAsk (Two Fingers)\n".
          var text = this.message
          if (speechTime == null || speechTime <= 0) {
            text = text + "Speak (Hand Up)\n"
          }
          if (responseTime == null || responseTime <= 0) {
            text = text + "Respond (One Finger)\n"
          }
          if (questionTime == null || questionTime <= 0) {
            text = text + "Ask (Two Fingers)\n"
          }
          if (technicalResponseTime == null || technicalResponseTime <= 0) {
            text = text + "Fact Check (Pinky)\n"
          }
          // The text is stored before the flag that shows the dialog is raised.
          screenModel.errorDialogMessage.value = text
          screenModel.showErrorDialog.value = true
          return Unit
        }
        val source = (this.argument as SettingsSource)
        val navigator = (this.extra as Navigator)
        // Sources other than MELMENIA_SETUP and GENERAL do nothing after validation passes.
        if (source == SettingsSource.MELMENIA_SETUP) {
          // Only the launch happens here; creating the melmenia and any navigation take place
          // inside createMelmenia.
          screenModel.screenModelScope.launch { screenModel.createMelmenia(this@ScreenSetupAction.session, navigator) }
        }
        else {
          if (source == SettingsSource.GENERAL) {
            screenModel.screenModelScope.launch { screenModel.updateMelmenia(this@ScreenSetupAction.session, navigator) }
          }
        }
        return Unit
      }
    }
  }
}
