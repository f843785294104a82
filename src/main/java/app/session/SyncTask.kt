/*
 * Lets an instance be invoked like a function to run AuthRepository.refresh.
 */
package app.session

import app.auth.AuthRepository

class SyncTask {

    suspend operator fun invoke() {
        AuthRepository.refresh()
    }
}
