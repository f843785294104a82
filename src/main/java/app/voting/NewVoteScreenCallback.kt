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
      p1:Any,
   ) : Any = when(kind){
      // A p1 of the wrong type throws ClassCastException rather than being ignored.
      0-> { viewModel.allowMultiple.value = p1 as Boolean }
      1->run{
         p1 as String
          val topicLength = p1.length
         val titleAtLimit: MutableState<Boolean> = viewModel.titleAtLimit
          val topic: MutableState<String> = viewModel.title

       // Input beyond 2000 characters is ignored; reaching exactly 2000 raises the flag
       when{
          topicLength < 2000 -> {
              topic.value = p1
              titleAtLimit.value = false
          }
          topicLength == 2000 -> {
              topic.value = p1
              titleAtLimit.value = true
            }
          else->{
             Unit
          }}
          Unit
      }
      2->run{
          val value = p1 as String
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

      else ->run{ viewModel.timerSeconds.value = (p1 as Float).coerceIn(5f,90f) }
   }

}
