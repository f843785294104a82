/*
 * JUnit rules that run MainActivity under Compose test control against a local backend server.
 * appRules chains them from the outermost in: BackendRule, Providers, the Compose activity rule,
 * then EventStreamRule. The innermost rule's cleanup therefore runs while the activity is still
 * alive, and the backend shuts down last. restartAs writes a saved session into the app's default
 * shared preferences and recreates the activity, so the app starts again as that user.
 */
package com.lukabasrak.melmenia

import android.content.Context
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.auth.AuthRepository
import kotlinx.coroutines.runBlocking
import melmenia.dto.UserDto
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.koin.core.context.stopKoin
import stubs.BackendServer
import java.net.InetAddress
import java.net.InetSocketAddress

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/**
 * Starts the backend stand-in on a free loopback port and points the app at it (backend.url);
 * stops both and Koin afterwards.
 */
class BackendRule : ExternalResource() {
    // Set in before. Reading url earlier throws UninitializedPropertyAccessException.
    lateinit var server: BackendServer

    val url: String get() = "http://127.0.0.1:${server.port}"

    public override fun before() {
        // Port 0 lets the system choose a free port, and the server reports the chosen one through
        // port.
        server = BackendServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).start()
        System.setProperty("backend.url", url)
    }

    public override fun after() {
        // Stops Koin before the server so the next test can start its own Koin context.
        stopKoin()
        server.stop()
        System.clearProperty("backend.url")
    }
}

/**
 * Closes the app's event stream while the app still runs: the stream writes app state from its own
 * thread, and a write during teardown leaves a snapshot apply pending that the next test's Compose
 * never sees idle.
 */
private class EventStreamRule(private val compose: AppRule) : ExternalResource() {
    override fun after() {
        // runBlocking keeps after from returning until the refresh has finished. waitForIdle then
        // lets Compose settle before the activity closes.
        runBlocking { AuthRepository.refresh() }
        compose.waitForIdle()
    }
}

/** The app from MainActivity against the backend stand-in: backend, resource provider, activity. */
fun appRules(backend: BackendRule, compose: AppRule): RuleChain =
    RuleChain.outerRule(backend).around(Providers()).around(compose).around(EventStreamRule(compose))

/**
 * Activity rule for MainActivity, passed to appRules as its compose argument.
 */
fun mainActivityRule() = createAndroidComposeRule<MainActivity>()

/** Saves the user's session where the start screen looks for it and starts the app again: it reconnects. */
fun AppRule.restartAs(user: UserDto, jwt: String) {
    // the first start's reconnect attempt must be over, or the recreated screen finds it in flight
    waitForIdle()
    // commit writes synchronously, so the values are stored before the activity is recreated.
    activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE).edit()
        .putString("melmeniaId", user.melmeniaId).putString("jwt", jwt).putString("userId", user.id)
        .putString("username", user.username).putString("role", user.role.name).putInt("warnings", user.warnings).commit()
    activityRule.scenario.recreate()
}
