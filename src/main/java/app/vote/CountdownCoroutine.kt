/*
 * Decrements the model's countdown once per second until it reaches zero.
 */
package app.vote

import kotlinx.coroutines.delay

suspend fun countdown(model: VotingScreenModel) {
    while(model.countdown.intValue > 0) {
        delay(1000)
        model.countdown.intValue -= 1
    }
}
