/*
 * Produces elements from a source that kind interprets: 0 runs a two-argument function through
 * SequenceBuilder, 1 hands back a stored iterator, 3 iterates an array, and unlisted kinds use an
 * Iterable.
 */
package app.sequence

class SourceSequence : Sequence<Any?> {
    val source: Any?
    val kind: Int

    constructor(f: Function2<Any?, Any?, Any?>) : this(f, 0)

    constructor(source: Any?, kind: Int) {
        this.source = source
        this.kind = kind
    }

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> SequenceBuilder.build(source as Function2<Any?, Any?, Any?>)
        // Kind 1 returns the same iterator on every call, so the elements can be walked only once.
        1 -> source as Iterator<Any?>
        2 -> L3.d_2(source as String)
        3 -> (source as Array<*>).iterator()
        else -> (source as Iterable<*>).iterator()
    }
}
