package app.voting

import androidx.compose.runtime.MutableState
import app.vote.VoteSettingsScreenModel

/**
 * kind picks the field written: 0 allowMultiple, 1 title, 2 topCountInput, any other value
 * timerSeconds, clamped so 120f becomes 90f.
 */
class NewVoteScreenCallback(
    public val viewModel: VoteSettingsScreenModel,
    private val kind: Int,
) : Function1<Any, Any> {
   override operator fun invoke(
      newValue:Any,
   ) : Any = when(kind){
      // A newValue of the wrong type throws ClassCastException rather than being ignored.
      0-> { viewModel.allowMultiple.value = newValue as Boolean }
      1->run{
         newValue as String
          val topicLength = newValue.length
         val titleAtLimit: MutableState<Boolean> = viewModel.titleAtLimit
          val topic: MutableState<String> = viewModel.title

       // Input beyond 2000 characters is ignored; reaching exactly 2000 raises the flag
       when{
          topicLength < 2000 -> {
              topic.value = newValue
              titleAtLimit.value = false
          }
          topicLength == 2000 -> {
              topic.value = newValue
              titleAtLimit.value = true
            }
          else->{
             Unit
          }}
          Unit
      }
      2->run{
          val value = newValue as String
         // Accept an empty field or a single number between 1 and 9
         if (value.isEmpty()) {
             viewModel.topCountInput.value = value
          } else {
             val range = 1..9
             // "07" parses to 7 and is stored as typed; "10" leaves the previous value.
             val intVal = value.toIntOrNull()
          if (intVal != null && intVal in range) {
            viewModel.topCountInput.value = value
          }
          }
          Unit
      }

      else ->run{ viewModel.timerSeconds.value = (newValue as Float).coerceIn(5f,90f) }
   }

}
