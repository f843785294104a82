/*
 * Sets holder.a to flag, then runs holder.c when it is not null.
 */
package compose.lambdas

class FlagSetter(
    private val holder: BackCallback,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        holder.a = flag
        holder.c?.invoke()
    }
}
