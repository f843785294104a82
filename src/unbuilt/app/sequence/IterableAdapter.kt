/*
 * Adapts a target to Iterable according to kind: kinds 1 to 5 iterate an object or primitive
 * array, and unlisted kinds pair each element of an ActionFunction's array with its index.
 */
package app.sequence

import L3.b_2
import L3.c_2

class IterableAdapter(val target: Any?, @JvmField val kind: Int) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> b_2((target as c_2))
        1 -> (target as Array<Any?>).iterator()
        2 -> (target as IntArray).iterator()
        3 -> (target as LongArray).iterator()
        4 -> (target as FloatArray).iterator()
        5 -> (target as DoubleArray).iterator()
        else -> SliceIterator(((target as ActionFunction).target as Array<Any?>).iterator())
    }
}
