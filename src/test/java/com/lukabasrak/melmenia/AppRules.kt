package com.lukabasrak.melmenia

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.koin.core.context.stopKoin
import stubs.BackendServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Starts the backend stand-in on a free loopback port and points the app at it (backend.url);
 * stops both and Koin afterwards.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    val url: String get() = "http://127.0.0.1:${server.port}"

    public override fun before() {
        server = BackendServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).start()
        System.setProperty("backend.url", url)
    }

    public override fun after() {
        stopKoin()
        server.stop()
        System.clearProperty("backend.url")
    }
}

/** The app from MainActivity against the backend stand-in: backend, resource provider, activity. */
fun appRules(backend: BackendRule, compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>): RuleChain =
    RuleChain.outerRule(backend).around(Providers()).around(compose)

fun mainActivityRule() = createAndroidComposeRule<MainActivity>()
