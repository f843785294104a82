/*
 * A single iterator class serves four kinds of owner, recorded in mode by whichever constructor
 * ran. In mode 0 it walks a GeneratorSequence: the first value comes from the source function,
 * each later value comes from the transformer applied to the previous one, and a null result ends
 * iteration. In mode 1 it yields the inner elements of a SubSequence from startIndex up to but not
 * including endIndex, and it skips the leading ones lazily. Modes 2 and 3 forward to an iterator
 * that SequenceBuilder built, and remove() deletes from the owner's source at the index held in
 * state.
 */
package app.sequence

import app.ui.QueueContentBlock
import app.ui.QueueContentRenderer
import app.ui.RecruitDialog
import app.ui.RecruitDialogBlock

class GeneratorIterator : MutableIterator<Any?> {
    @JvmField
    val mode: Int
    val owner: Any
    // mode 0: -2 before the first value, -1 when the next value must be computed, 0 when done, 1 when a value is ready.
    // modes 2 and 3: index of the last returned element, -1 when there is nothing to remove.
    @JvmField
    var state: Int
    var value: Any?

    constructor(renderer: QueueContentRenderer) {
        this.mode = 2
        this.owner = renderer
        this.state = -1
        // The block is handed this iterator itself, and value keeps the built iterator that
        // hasNext and next forward to.
        this.value = SequenceBuilder.build(QueueContentBlock(renderer, this, null))
    }

    constructor(subSequence: SubSequence) {
        this.mode = 1
        this.owner = subSequence
        this.state = 0
        this.value = subSequence.sequence.iterator()
    }

    constructor(sequence: GeneratorSequence) {
        this.mode = 0
        this.owner = sequence
        this.state = -2
        this.value = null
    }

    constructor(dialog: RecruitDialog) {
        this.mode = 3
        this.owner = dialog
        this.state = -1
        this.value = SequenceBuilder.build(RecruitDialogBlock(dialog, this, null))
    }

    /**
     * At state -2 this calls the source with no argument, and otherwise it feeds the current value
     * to the transformer. The !! holds because computeNext only runs from state -1, which next()
     * sets after returning a non-null value.
     */
    fun computeNext() {
        val sequence = this.owner as GeneratorSequence
        val next = if (state == -2) {
            (sequence.source as () -> Any?).invoke()
        } else {
            sequence.transformer.invoke(value!!)
        }
        this.value = next
        this.state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // Only negative states trigger computation, so repeated hasNext calls do not
                // advance, and once state is 0 the iterator stays finished.
                if (state < 0) computeNext()
                state == 1
            }
            1 -> {
                while (true) {
                    val range = owner as SubSequence
                    val iteratorObj = value as Iterator<Any?>
                    // Here state counts the elements taken from the inner iterator. With
                    // startIndex 2 and endIndex 4, the first hasNext skips two elements and the
                    // next two are then yielded.
                    if (state >= range.startIndex) {
                        return state < range.endIndex && iteratorObj.hasNext()
                    }
                    if (!iteratorObj.hasNext()) return false
                    iteratorObj.next()
                    state++
                }
            }
            else -> (value as Iterator<Any?>).hasNext()
        }
    }

    override fun next(): Any? {
        return when (mode) {
            0 -> {
                if (state < 0) computeNext()
                if (state == 0) throw NoSuchElementException()
                val o = value
                state = -1
                o
            }
            1 -> {
                val range = owner as SubSequence
                val iteratorObj = value as Iterator<Any?>
                while (state < range.startIndex && iteratorObj.hasNext()) {
                    iteratorObj.next()
                    state++
                }
                if (state >= range.endIndex) throw NoSuchElementException()
                // The count goes up before the inner next(), so state includes the element being
                // returned.
                state++
                iteratorObj.next()
            }
            else -> (value as Iterator<Any?>).next()
        }
    }

    override fun remove() {
        when (mode) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            2 -> {
                // A state of -1 means there is nothing to remove, and resetting it after a removal
                // makes a second remove() without a next() do nothing.
                if (state != -1) {
                    (owner as QueueContentRenderer).source.removeAt(state)
                    state = -1
                }
            }
            else -> {
                if (state != -1) {
                    (owner as RecruitDialog).source.removeItemAt(state)
                    state = -1
                }
            }
        }
    }
}
