/*
 * Sequence helpers in which constrainOnce and sequenceOf only build sequences, while count,
 * joinToString and toList each take one iterator and drain it.
 */
package app.sequence

import app.data.Lists

fun Sequence<Any?>.constrainOnce(): Sequence<Any?> =
    if (this is ConstrainedSequence) this else ConstrainedSequence(this)

fun Sequence<Any?>.count(): Int {
    val it = iterator()
    var c = 0
    while (it.hasNext()) {
        it.next()
        c++
        if (c < 0) throw ArithmeticException("Count overflow has happened.")
    }
    return c
}

fun Sequence<Any?>.joinToString(separator: String): String {
    val iter = iterator()
    val buffer = StringBuilder()
    buffer.append("")
    var count = 0
    while (iter.hasNext()) {
        val element = iter.next()
        count++
        if (count > 1) buffer.append(separator)
        L3.l_2.a(buffer, element, null)
    }
    buffer.append("")
    return buffer.toString()
}

fun sequenceOf(vararg elements: Any?): Sequence<Any?> =
    if (elements.isEmpty()) EmptySequence else SourceSequence(elements, 3)

fun Sequence<Any?>.toList(): List<Any?> {
    val iter = iterator()
    // Zero or one element gives an empty list or a singleton, and an ArrayList is allocated only
    // for two or more.
    if (!iter.hasNext()) return emptyList()
    val first = iter.next()
    if (!iter.hasNext()) return Lists.singleton(first)
    val result = ArrayList<Any?>()
    result.add(first)
    while (iter.hasNext()) {
        result.add(iter.next())
    }
    return result
}
