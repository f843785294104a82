/*
 * Keeps an ordered, untyped list that is filled and read in several ways. It holds flattened
 * arguments, name/value pairs stored at even and odd positions, and chain elements looked up by
 * class. addPair and removeKey depend on the pair layout. containsType, findByType and
 * describeTypes expect every item to be a ChainElement.
 */
package app.compose.runtime

import args.Arg
import args.ArgGroup
import args.SingleArg
import headers.HeaderList
import java.util.ArrayList
import java.util.Collections

class ArgList {
    @JvmField
    val items: ArrayList<Any?>

    constructor(size: Int, sorted: Boolean) {
        // Only size 2 presizes the list, to 20 items. Every other size uses the default capacity.
        items = when (size) {
            2 -> ArrayList<Any?>(20)
            3 -> ArrayList()
            5 -> ArrayList()
            else -> ArrayList()
        }
    }

    constructor(size: Int) {
        items = ArrayList(size)
    }

    constructor(source: List<*>) {
        items = ArrayList(source)
    }

    fun addItem(arg: Arg?) {
        // A group is flattened into its single args. Null and any other Arg type are ignored.
        when (arg) {
            is SingleArg -> items.add(arg)
            is ArgGroup -> arg.items.forEach { items.add(it as SingleArg) }
            else -> {}
        }
    }

    fun add(obj: Any?) {
        items.add(obj)
    }

    fun addPair(name: String, value: String) {
        items.add(name)
        items.add(value.trim())
    }

    // Spread allows you to insert multiple elements at once
    fun addAll(obj: Any?) {
        if (obj == null) return
        // Collection is checked before Iterable because every Collection is Iterable and should
        // get the bulk add. A Map matches no branch and throws.
        when (obj) {
            is Array<*> -> {
                if (obj.isNotEmpty()) {
                    items.ensureCapacity(items.size + obj.size)
                    Collections.addAll(items, *obj)
                }
            }
            is Collection<*> -> items.addAll(obj)
            is Iterable<*> -> obj.forEach { items.add(it) }
            is Iterator<*> -> {
                while (obj.hasNext()) {
                    items.add(obj.next())
                }
            }
            else -> throw UnsupportedOperationException(
                "Don't know how to spread " + obj.javaClass.toString()
            )
        }
    }

    fun toArray(): HeaderList {
        // Every item must be a String or null, or the array copy throws ArrayStoreException.
        return HeaderList(items.toArray(arrayOfNulls<String>(0)))
    }

    fun containsType(componentType: Class<*>): Boolean {
        for (e in items) {
            // isAssignableFrom also matches subclasses, unlike the exact class comparison in
            // findByType.
            if (componentType.isAssignableFrom((e as ChainElement).javaClass)) {
                return true
            }
        }
        return false
    }

    fun findByType(type: Class<*>): ChainElement? {
        for (el in items) {
            if ((el as ChainElement).javaClass == type) {
                return el
            }
        }
        return null
    }

    // Entries are stored as name/value pairs; removes every pair whose name matches.
    fun removeKey(keyToRemove: String) {
        // Example: removing "b" from [a,1,B,2,b,3] matches at 2 and gives [a,1,b,3]. Stepping back
        // 2 makes the shifted pair at index 2 get checked, so it is removed too, leaving [a,1].
        var i = 0
        while (i < items.size) {
            val key = items[i]
            if (keyToRemove.equals(key as String, ignoreCase = true)) {
                items.removeAt(i)
                items.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    companion object {
        @JvmStatic
        fun describeTypes(args: ArgList): String {
            return args.items.map { (it as ChainElement).javaClass.simpleName }.joinToString(" | ")
        }
    }
}
