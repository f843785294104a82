/*
 * Serializable vote submission pairing a VoteDto with its list of voted options.
 */
package melmenia.dto

import kotlinx.serialization.Serializable

@Serializable
data class CastVoteDto(
    val voteDto: VoteDto,
    val listOfVotedOptions: List<VotedOption>
) {

    companion object
}
