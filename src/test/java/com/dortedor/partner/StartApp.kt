/*
 * Runs the app to look at it rather than to check it: it asserts nothing, and prints the screen
 * after starting a PortalApi with one demo account, pointing the app at it and launching
 * MainActivity. The email, password and screen system properties choose what happens before
 * printing. The class has no @After, so it closes the scenario and the PortalApi itself.
 */
package com.dortedor.partner

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portal.PortalApi

/**
 * Starts the app under Robolectric, its host here (not part of the test run): the portal stand-in with a
 * demo account (partner@example.com, password "partner"), then PartnerApplication and MainActivity, and
 * prints what the screen shows. -Demail=… -Dpassword=… sign in first; -Dscreen=phone opens the phone
 * sign-in screen instead. Run: mvn -B -q test -Dtest=StartApp [-Dscreen=phone]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val api = PortalApi()
        api.addAccount("partner@example.com", "partner", "Demo ISP", false, null)
        System.setProperty("partner.portal.api", api.url())
        val scenario = ActivityScenario.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // Runs only when email is given; a missing password property types an empty string.
        System.getProperty("email")?.let {
            compose.onNodeWithText("Email").performTextInput(it)
            compose.onNodeWithText("Password").performTextInput(System.getProperty("password", ""))
            compose.onNodeWithText("Sign in").performClick()
            // Waits up to 10 s for a node described as Refresh, taken as the signed-in screen; it
            // throws on timeout.
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Refresh").fetchSemanticsNodes().isNotEmpty() }
        }
        if (System.getProperty("screen") == "phone") {
            compose.onNodeWithText("Sign in with phone").performClick()
            scenario.onActivity {
                // The intent started for a result is captured, not run, so the phone activity is
                // built from it below.
                val intent = shadowOf(it).nextStartedActivityForResult.intent
                @Suppress("UNCHECKED_CAST")
                val phone = Class.forName(intent.component!!.className) as Class<Activity>
                println("Screen: ${phone.simpleName}")
                // setup() takes the activity through create, start, resume and visible before its
                // view tree is printed.
                show(Robolectric.buildActivity(phone, intent).setup().get().window.decorView, "")
            }
        } else {
            // Int.MAX_VALUE as the depth prints the whole semantics tree.
            println("Screen: MainActivity\n" + compose.onRoot().printToString(Int.MAX_VALUE))
        }
        scenario.close()
        api.stop()
    }

    /**
     * Prints one line per visible view, with children two spaces deeper; a view that is not
     * visible hides its whole subtree. A TextView adds its non-empty text and hint: no text with
     * hint Phone prints EditText "hint: Phone", while neither prints TextView "" because
     * joinToString keeps its quotes on an empty list.
     */
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.let { listOfNotNull(it.text?.toString(), it.hint?.let { hint -> "hint: $hint" }) }
        println(indent + view.javaClass.simpleName + (text?.filter { it.isNotEmpty() }?.joinToString(", ", " \"", "\"") ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
