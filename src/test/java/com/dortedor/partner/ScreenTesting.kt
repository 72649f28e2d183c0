/*
 * Base for the Compose screen tests: each test gets its own PortalApi, whose url reaches the app
 * through the partner.portal.api property, an emptied DataStore, and helpers that launch
 * MainActivity with string extras and wait for its WebView or a text. launch stores the scenario
 * that activity and awaitWebView read, so it must run first; stop closes that scenario before
 * stopping the PortalApi.
 */
package com.dortedor.partner

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.dataStore
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Before
import org.junit.Rule
import portal.PortalApi

/**
 * Starts the portal stand-in with an empty session store, and MainActivity with the extras a test gives.
 * [effectContext] is where compositions and their effects run: by default an unconfined test dispatcher,
 * which resumes them on whichever thread answers (DataStore's, say), racing the main thread; with
 * Dispatchers.Main they run there, as in the app, but then a focused text field's blinking cursor keeps
 * Compose from ever being idle.
 */
abstract class ScreenTesting(effectContext: CoroutineContext = EmptyCoroutineContext) {
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(effectContext)
    /**
     * JUnit makes a new instance for each test method, so each test has a fresh PortalApi.
     */
    val api = PortalApi()
    val context: Context get() = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun emptyStore() {
        System.setProperty("partner.portal.api", api.url())
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    @After
    fun stop() {
        scenario?.close()
        api.stop()
    }

    fun launch(vararg extras: Pair<String, String>) {
        // Closing the previous scenario first lets one test relaunch with other extras.
        scenario?.close()
        val intent = Intent(context, MainActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        scenario = ActivityScenario.launch(intent)
    }

    fun activity(): MainActivity {
        lateinit var activity: MainActivity
        // onActivity runs the block on the main thread and returns after it, so the lateinit is
        // set by then; the !! throws if launch never ran.
        scenario!!.onActivity { activity = it }
        return activity
    }

    fun awaitWebView(): WebView {
        compose.waitUntil(10_000) { find(activity().window.decorView) != null }
        compose.waitForIdle()
        return find(activity().window.decorView)!!
    }

    fun awaitText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Depth-first: the view itself if it is a WebView, else the first one found among its children
     * in order, or null.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
