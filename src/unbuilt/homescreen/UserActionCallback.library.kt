// The library half of homescreen/UserActionCallback.kt (R8 merged it into the app's user-action
// callback): OkHttp's HTTP/2 reader runnable (the "SETTINGS preface" loop), with its imports.
import f4.b_2
import java.io.IOException
import l4.n_2
import l4.r_2

    /**
     * The arguments swap places: reader becomes target and connection becomes user. Kind 4 selects
     * the reading branch.
     */
    constructor(
        connection: n_2,
        reader: r_2
    ) : this(reader, connection, 4)



            else -> {
                // These casts match what the two-argument constructor stores: the reader in target
                // and the connection in user.
                val connection = user as n_2
                val reader = target as r_2

                // The first call, with true, must return true. Later calls with false repeat until
                // one returns false.
                try {
                    if (!reader.c(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }

                    // The loop body is empty because all of the work is done by the reader.c
                    // calls, which receive this object as their second argument.
                    do {
                        // No-op
                    } while (reader.c(false, this))
                } catch (e: IOException) {
                    // An IOException, including the missing preface thrown above, is reported as
                    // 2, 2 with its cause, and the method then returns normally.
                    connection.c(2, 2, e)
                    b_2.d(reader)
                    return
                } catch (e: Throwable) {
                    // Any other throwable is reported as 3, 3 without a cause and is rethrown
                    // after b_2.d(reader), so the caller still sees it.
                    connection.c(3, 3, null)
                    b_2.d(reader)
                    throw e
                }

                // Normal completion reports 1, 9. b_2.d(reader) runs on every exit path.
                connection.c(1, 9, null)
                b_2.d(reader)
            }
