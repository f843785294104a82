/*
 * Callable taking a position; each call indexes items, whatever the kind, then returns null.
 */
package queue.ui

class ItemAccessor(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(pos: Int): Any? {
        when (kind) {
            0 -> items[pos]
            1 -> items[pos]
            2 -> items[pos]
            else -> items[pos]
        }
        return null
    }

}
