/*
 * A JUnit rule that, before each test, creates the Compose resources context provider and
 * registers it under the app's resources authority.
 */
package com.lukabasrak.melmenia

import android.content.ContentProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric

/**
 * Robolectric creates manifest providers only when a resolver asks for them; Android creates them
 * at start. Compose resources read their context from their provider, so start it as Android would.
 */
class Providers : ExternalResource() {
    @Suppress("UNCHECKED_CAST")
    public override fun before() {
        // The class is looked up by name, so an absent class fails the whole test with
        // ClassNotFoundException; the unchecked cast only gives the class object the type that
        // setupContentProvider takes.
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "com.lukabasrak.melmenia.resources.AndroidContextProvider")
    }
}
