/*
 * Reads items[index], which throws for an index outside the list, and then returns null for every
 * kind.
 */
package homescreen

class ListItemAccessor(
    private val items: List<*>,
    private val kind: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> {
            items[index]
            null
        }
        else -> {
            items[index]
            null
        }
    }
}
