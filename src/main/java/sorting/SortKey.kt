/*
 * A single Comparator whose kind, fixed at construction, decides which field is compared.
 */
package sorting

import melmenia.dto.CastVoteDto
import melmenia.dto.VotedOption

/**
 * Orders for the PDF record: kind 3 sorts votes by creation time, kind 4 options by their order.
 */
class SortKey(private val kind: Int) : Comparator<Any?> {
    /**
     * Any kind other than 3 is treated as options, and an element of another type throws
     * ClassCastException at the cast. compareValues puts nulls first.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3 -> compareValues((a as CastVoteDto).voteDto.timeOfCreation, (b as CastVoteDto).voteDto.timeOfCreation)
        else -> compareValues((a as VotedOption).order, (b as VotedOption).order)
    }
}
