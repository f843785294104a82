/*
 * A Timeout that never expires: its deadline and timeout setters return it unchanged, and
 * throwIfReached never throws.
 */
package app.timeout

import app.timeout.Timeout
import java.util.concurrent.TimeUnit

class NoTimeout : Timeout() {
    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return this
    }

    override fun throwIfReached() {
    }

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return this
    }
}
