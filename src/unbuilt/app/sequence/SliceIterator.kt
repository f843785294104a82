/*
 * Wraps an inner iterator and skips, takes or indexes its elements according to mode. The two
 * DropSequence constructors differ only by the extra Byte parameter, which selects take instead of
 * skip.
 */
package app.sequence

// mode 0 skips the first `remaining` elements, mode 1 yields at most `remaining` elements,
// mode 2 pairs each element with its running index (kept in `remaining`).
class SliceIterator : Iterator<Any?> {
    val mode: Int
    val iterator: Iterator<Any?>
    var remaining: Int

    constructor(seq: DropSequence) {
        this.mode = 0
        this.iterator = seq.sequence.iterator()
        this.remaining = seq.count
    }

    constructor(seq: DropSequence, unused: Byte) {
        this.mode = 1
        this.remaining = seq.count
        this.iterator = seq.sequence.iterator()
    }

    constructor(it: Iterator<Any?>) {
        this.mode = 2
        this.iterator = it
        this.remaining = 0
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // Skipping happens on the first hasNext or next call and stops early if the inner
                // iterator runs out. With remaining at 3 over two elements, both are consumed and
                // the result is false.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next()
                    remaining--
                }
                iterator.hasNext()
            }
            // Because remaining counts down on each next, take 2 reports false after two elements
            // even when more exist.
            1 -> remaining > 0 && iterator.hasNext()
            else -> iterator.hasNext()
        }
    }

    override fun next(): Any? = when (mode) {
        0 -> {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
            iterator.next()
        }
        1 -> {
            if (remaining == 0) throw NoSuchElementException()
            remaining--
            iterator.next()
        }
        else -> {
            // The index is read before it is incremented, so the first element gets 0.
            val index = remaining
            remaining = index + 1
            if (index < 0) q3.r_2.n()
            IndexedValue(index, iterator.next())
        }
    }
}
