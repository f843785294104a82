/*
 * Copies a collection into an array by sizing a buffer from the collection's size and then filling
 * it from the iterator. The result therefore holds exactly the elements iterated, even when the
 * collection changes during the copy. When there are more elements than the buffer holds, the
 * buffer grows by half. When there are fewer, the one-argument form trims the copy, and the
 * two-argument form null-terminates the caller's array if it was filled in place.
 */
package kotlin.jvm.internal

import java.util.Arrays

/**
 * Collection-to-array helpers with the same result rules as java.util.Collection.toArray().
 */
object CollectionToArray {
    @JvmField
    val EMPTY = emptyArray<Any?>()

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // Every empty collection gets this same zero-length instance, so nothing is allocated
            // for it.
            return EMPTY
        }
        val it = collection.iterator()
        // The size may be nonzero while the iterator is already empty if the collection changed in
        // between; this returns the shared empty array.
        if (!it.hasNext()) {
            return EMPTY
        }
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            // The buffer is full, but the iterator may still have elements if the collection grew.
            if (i >= result.size) {
                if (!it.hasNext()) {
                    return result
                }
                // Grows the buffer by about half, e.g. i = 10 gives 15. If i * 3 overflows,
                // newSize is no larger than i, and the length is capped at 2147483645.
                val newSize = ((i * 3) + 1) ushr 1
                if (newSize <= i && i >= 2147483645) {
                    // When the buffer is already at the cap and the iterator still has elements,
                    // no larger array can be made.
                    throw OutOfMemoryError()
                }
                result = Arrays.copyOf(result, if (newSize > i) newSize else 2147483645)
            } else if (!it.hasNext()) {
                // The iterator ended early, so the copy is trimmed to the i elements read.
                return Arrays.copyOf(result, i)
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                // A null at index 0 marks the caller's array as holding no elements.
                array[0] = null
            }
            // With an empty collection, the caller's own array is returned, even when its length
            // is zero.
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        // Reuses the caller's array when it fits, or else makes another one with the same component
        // type.
        var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) {
                    return result
                }
                val newSize = ((i * 3) + 1) ushr 1
                if (newSize <= i && i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                result = Arrays.copyOf(result, if (newSize > i) newSize else 2147483645)
            } else if (!it.hasNext()) {
                // Example: 3 elements into an array of length 5 fill slots 0 to 2, slot 3 becomes
                // null, and slot 4 keeps its old value.
                if (result === array) {
                    // Fewer elements than the array's length, so the slot after the last one is
                    // set to null.
                    array[i] = null // null-terminate
                    return array
                } else {
                    // Here a new array was allocated, so the copy is trimmed to the i elements
                    // read, and copyOf keeps its component type.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
}
