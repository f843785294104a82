package settings.items

import app.icons.HandFingerIcons
import app.icons.LongSpeakingIcon
import app.icons.MediumSpeakingIcon
import app.icons.SpeakingIcons
import app.resources.Res
import app.resources2.SpeakingRequestType

/**
 * The four speaking-request types in their default priority order, new items on every read.
 */
val SpeakingRequestTypeItems: List<MessageTypeItem>
    get() = listOf(
        MessageTypeItem(SpeakingRequestType.SPEECH, SpeakingIcons.speakingRequestIcon(), Res.string.speak, 1),
        MessageTypeItem(SpeakingRequestType.RESPONSE, HandFingerIcons.handFingerVector, Res.string.respond, 2),
        MessageTypeItem(SpeakingRequestType.QUESTION, MediumSpeakingIcon.vector, Res.string.ask, 3),
        MessageTypeItem(SpeakingRequestType.TECHNICAL_RESPONSE, LongSpeakingIcon.vector, Res.string.fact_check, 4),
    )
