/*
 * These are the winning rules sent to the server. SerialName sets the enum's descriptor name to
 * the server's enum class.
 */
package melmenia.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A vote's winning rule: the X most voted options win (TOPX), or those above 50 % / 66 % of the votes.
 */
@Serializable
@SerialName("com.example.melmenia.functionalities.voting.domain.enums.VoteTypeEnum")
enum class VoteType {
    TOP1, TOP2, TOP3, TOP4, TOP5, TOP6, TOP7, TOP8, TOP9,
    ABOVE50,
    ABOVE66
}
