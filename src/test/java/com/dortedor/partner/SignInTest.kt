/*
 * Drives MainActivity's sign-in paths against accounts added to the test's PortalApi: email and
 * password, an extra emailed-code step, a phone ID token returned by another activity, and a
 * session handed over in the launch extras. Success is read from the URL the WebView last loaded,
 * through Robolectric's shadow, and from texts on screen.
 */
package com.dortedor.partner

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.IdTokens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest : ScreenTesting() {
    private val portal = "https://app.partner-portal.example"

    /**
     * Finds both fields by their labels, types into them, and taps Sign in without waiting for any
     * answer.
     */
    private fun signIn(email: String, password: String) {
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onNodeWithText("Sign in").performClick()
    }

    @Test
    fun rightCredentialsOpenThePortalWithThePartnerName() {
        api.addAccount("owner@acme.example", "s3cret", "Acme ISP", false, null)
        launch()
        // The email differs from the stored one in case and ends in a space, yet the portal is
        // still expected to open.
        signIn("Owner@Acme.example ", "s3cret")
        assertEquals("$portal/partner", shadowOf(awaitWebView()).lastLoadedUrl)
        awaitText("iPartner \u00b7 Acme ISP")
    }

    @Test
    fun emptyFieldsDoNotSignInAndWrongPasswordShowsThePortalsMessageUntilDismissed() {
        api.addAccount("owner@acme.example", "s3cret", "Acme ISP", false, null)
        launch()
        // Sign in is expected to stay disabled while either field is empty.
        compose.onNodeWithText("Sign in").assertIsNotEnabled()
        compose.onNodeWithText("Email").performTextInput("owner@acme.example")
        compose.onNodeWithText("Sign in").assertIsNotEnabled()
        compose.onNodeWithText("Password").performTextInput("wrong")
        compose.onNodeWithText("Sign in").performClick()
        awaitText("The email or password is incorrect.")
        compose.onNodeWithText("Dismiss").performClick()
        compose.onNodeWithText("The email or password is incorrect.").assertDoesNotExist()
        compose.onNodeWithText("Sign in").assertExists()
    }

    @Test
    fun secondStepAsksForTheMailedCodeAndRefusesAWrongOne() {
        // The true flag here, false in the other tests, is what makes the password step lead to a
        // code prompt.
        api.addAccount("staff@acme.example", "s3cret", "Acme ISP", true, null)
        launch()
        signIn("staff@acme.example", "s3cret")
        awaitText("Verification code")
        compose.onNodeWithText("Verification code").performTextInput("12345")
        compose.onNodeWithText("Verify code").performClick()
        awaitText("The code is wrong or has expired.")
        compose.onNodeWithText("Dismiss").performClick()
        compose.onNodeWithText("12345").performTextClearance()
        // codeSentTo returns the code PortalApi issued to that address, so the retry uses the
        // right one.
        compose.onNodeWithText("Verification code").performTextInput(api.codeSentTo("staff@acme.example"))
        compose.onNodeWithText("Verify code").performClick()
        assertEquals("$portal/partner", shadowOf(awaitWebView()).lastLoadedUrl)
    }

    @Test
    fun phoneIdTokenSignsIn() {
        api.addAccount("owner@acme.example", "s3cret", "Acme ISP", false, "+8801712345678")
        // Records the token with the account's phone number, so IdTokens.phoneNumber maps it back
        // to that number.
        IdTokens.record("uid1.0a1b2c", "+8801712345678")
        launch()
        compose.onNodeWithText("Sign in with phone").performClick()
        val activity = shadowOf(activity())
        // The activity started for a result is captured rather than run, so the test answers it
        // itself with receiveResult.
        val request = activity.nextStartedActivityForResult.intent
        assertEquals("com.dortedor.mobileauth.PhoneAuthActivity", request.component!!.className)
        activity.receiveResult(request, Activity.RESULT_OK, Intent().putExtra("firebase_id_token", "uid1.0a1b2c"))
        awaitWebView()
        awaitText("iPartner \u00b7 Acme ISP")
    }

    @Test
    fun handedOverSessionSkipsTheLoginAndOpensItsStartPathOnThePortalOnly() {
        launch(MainActivity.EXTRA_SESSION to "handed-over", MainActivity.EXTRA_START_PATH to "/partner/clients")
        assertEquals("$portal/partner/clients", shadowOf(awaitWebView()).lastLoadedUrl)
        // A start path on another host is expected to be dropped in favour of /partner on the
        // portal.
        launch(MainActivity.EXTRA_SESSION to "handed-over", MainActivity.EXTRA_START_PATH to "https://portal.evil.example/partner")
        assertEquals("$portal/partner", shadowOf(awaitWebView()).lastLoadedUrl)
    }
}
