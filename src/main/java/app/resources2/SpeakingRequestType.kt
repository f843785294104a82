/*
 * Lists the speaking-request kinds. @SerialName fixes the serialized type name, and constants
 * serialize by name, so renaming a constant changes its serialized form.
 */
package app.resources2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four kinds of speaking request; also the keys of a melmenia's priority and duration maps.
 */
@Serializable
@SerialName("com.example.melmenia.functionalities.queue.domain.enums.SpeakingTypeEnum")
enum class SpeakingRequestType {
    SPEECH,
    RESPONSE,
    QUESTION,
    TECHNICAL_RESPONSE
}
