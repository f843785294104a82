package homescreen

import melmenia.dto.UserDto
import f4.b_2
import java.io.IOException
import l4.n_2
import l4.r_2
import app.moderation.ModeratorScreenModel

class UserActionCallback(
    private val target: Any,
    private val user: Any,
    private val kind: Int
) : () -> Unit {
    /**
     * The arguments swap places: reader becomes target and connection becomes user. Kind 4 selects
     * the reading branch.
     */
    constructor(
        connection: n_2,
        reader: r_2
    ) : this(reader, connection, 4)

    override fun invoke() {
        // Kinds 0 and 2 store the DTO as user and set isDone. Kinds 1 and 3 store it as message
        // and set isReady.
        when (kind) {
            0 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.user.value = userDto
                moderatorScreenModel.isDone.value = true
            }

            1 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.message.value = userDto
                moderatorScreenModel.isReady.value = true
            }

            2 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.user.value = userDto
                moderatorScreenModel.isDone.value = true
            }

            3 -> {
                val moderatorScreenModel = target as ModeratorScreenModel
                val userDto = user as UserDto

                moderatorScreenModel.message.value = userDto
                moderatorScreenModel.isReady.value = true
            }

            else -> {
                val connection = user as n_2
                val reader = target as r_2

                // The first call, with true, must return true. Later calls with false repeat until
                // one returns false.
                try {
                    if (!reader.c(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }

                    do {
                        // No-op
                    } while (reader.c(false, this))
                } catch (e: IOException) {
                    connection.c(2, 2, e)
                    b_2.d(reader)
                    return
                } catch (e: Throwable) {
                    connection.c(3, 3, null)
                    b_2.d(reader)
                    throw e
                }

                // Normal completion reports 1, 9. b_2.d(reader) runs on every exit path.
                connection.c(1, 9, null)
                b_2.d(reader)
            }
        }
    }
}
