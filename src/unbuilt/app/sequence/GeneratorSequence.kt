/*
 * Holds a source and a transformer, and iterator() chooses by kind: 0 gives a ConstrainedIterator,
 * 1 a TransformingIterator, and any other kind a GeneratorIterator seeded by source. The Sequence
 * constructor fixes kind 1.
 */
package app.sequence

class GeneratorSequence : Sequence<Any?> {
    @JvmField
    val kind: Int
    val source: Any?
    val transformer: (Any?) -> Any?

    constructor(kind: Int, transformer: (Any?) -> Any?, source: Any?) {
        this.kind = kind
        this.source = source
        this.transformer = transformer
    }

    constructor(source: Sequence<Any?>, transformer: (Any?) -> Any?) {
        this.kind = 1
        this.source = source
        this.transformer = transformer
    }

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> ConstrainedIterator(this)
        1 -> TransformingIterator(this)
        else -> GeneratorIterator(this)
    }
}
