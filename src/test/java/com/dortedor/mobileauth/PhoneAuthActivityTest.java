/*
 * Robolectric tests of the phone sign-in screen, from number entry to the returned result. Each
 * test builds PhoneAuthActivity, types into its fields and clicks through click so posted work
 * finishes. It then reads the code the sign-in service logged under the SMS tag. Outcomes are
 * checked through status text and colour, control state, the log count and the result intent.
 */
package com.dortedor.mobileauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {
    private static final String NUMBER_ERROR = "Enter the full phone number with country code, for example +8801712345678.";

    private static PhoneAuthActivity start(Intent intent) {
        return Robolectric.buildActivity(PhoneAuthActivity.class, intent).setup().get();
    }

    private static void click(View button) {
        button.performClick();
        // Idling the main looper runs the work the click posted, so assertions see its outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code in the last SMS the sign-in service sent, as the phone would read it. */
    private static String lastSms(String number) {
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMS");
        // The newest SMS entry belongs to the latest send, and its code is the last six
        // characters.
        String text = sms.get(sms.size() - 1).msg;
        // Passing the text as the message shows the whole log line if the recipient prefix is
        // wrong.
        assertTrue(text, text.startsWith("To " + number + ":"));
        return text.substring(text.length() - 6);
    }

    private static PhoneAuthActivity codeSent() {
        PhoneAuthActivity activity = start(new Intent());
        // The leading no-break space, inner spaces and trailing space must all be stripped,
        // because lastSms later expects the number without any of them.
        activity.phoneInput.setText("\u00a0+880 1712 345678 ");
        click(activity.sendButton);
        return activity;
    }

    private static boolean showsText(View view, String text) {
        // A depth-first search of the view tree for a TextView with exactly this text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void emptyOrMalformedNumberShowsErrorAndKeepsControlsEnabled() {
        PhoneAuthActivity activity = start(new Intent());
        // One number is empty and one has 0 right after the plus, and both must be refused before
        // anything is sent.
        for (String number : new String[] {"", "+0171234567"}) {
            activity.phoneInput.setText(number);
            click(activity.sendButton);
            assertEquals(NUMBER_ERROR, activity.status.getText().toString());
            assertEquals(Color.rgb(185, 28, 28), activity.status.getCurrentTextColor());
            assertTrue(activity.sendButton.isEnabled());
            assertTrue(activity.phoneInput.isEnabled());
            assertEquals(View.GONE, activity.progress.getVisibility());
            assertEquals(View.GONE, activity.codeLayout.getVisibility());
        }
        assertTrue(ShadowLog.getLogsForTag("SMS").isEmpty());
    }

    @Test
    public void goodNumberShowsCodeFieldVerifyButtonAndResend() {
        PhoneAuthActivity activity = codeSent();
        lastSms("+8801712345678");
        assertEquals(View.VISIBLE, activity.codeLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.verifyButton.getVisibility());
        assertEquals("Resend code", activity.sendButton.getText().toString());
        assertEquals("Code sent. It may take a few seconds to arrive.", activity.status.getText().toString());
        assertTrue(activity.verifyButton.isEnabled());
        assertEquals(View.GONE, activity.progress.getVisibility());
    }

    @Test
    public void shortOrWrongCodeIsRefusedAndControlsComeBack() {
        PhoneAuthActivity activity = codeSent();
        String code = lastSms("+8801712345678");
        // Dropping the first digit leaves five, which fails on length rather than on content.
        activity.codeInput.setText(code.substring(1));
        click(activity.verifyButton);
        assertEquals("Enter the 6-digit code sent to your phone.", activity.status.getText().toString());

        // Shifts the first digit up by one and wraps 9 to 0, so 4 becomes 5. The code keeps six
        // digits and differs only in content.
        char wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10);
        activity.codeInput.setText(wrong + code.substring(1));
        click(activity.verifyButton);
        assertEquals("The verification code is wrong.", activity.status.getText().toString());
        assertEquals(Color.rgb(185, 28, 28), activity.status.getCurrentTextColor());
        assertEquals(View.GONE, activity.progress.getVisibility());
        assertTrue(activity.verifyButton.isEnabled());
        assertTrue(activity.codeInput.isEnabled());
        // A wrong code leaves the screen open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resendThenRightCodeFinishesWithTokenAndPhone() {
        PhoneAuthActivity activity = codeSent();
        // The send button now reads Resend code, and clicking it sends a second SMS.
        click(activity.sendButton);
        String second = lastSms("+8801712345678");
        // The count covers both sends of this test, so the log must start each test empty.
        assertEquals(2, ShadowLog.getLogsForTag("SMS").size());

        // Surrounding spaces must be trimmed before the code is checked.
        activity.codeInput.setText(" " + second + " ");
        click(activity.verifyButton);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("+8801712345678", result.getStringExtra("verified_phone"));
        // The token's content is not checked, only that it is not blank.
        assertFalse(result.getStringExtra("firebase_id_token").trim().isEmpty());
    }

    @Test
    public void titleAndPhoneExtrasPrefillTheScreen() {
        // Without extras the default title shows and the phone field is empty.
        PhoneAuthActivity plain = start(new Intent());
        assertTrue(showsText(plain.getWindow().getDecorView(), "Sign in with phone"));
        assertEquals("", plain.phoneInput.getText().toString());

        // The title and phone extras replace the heading and prefill the number field.
        PhoneAuthActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), PhoneAuthActivity.class)
                .putExtra("title", "Confirm your number").putExtra("phone", "+8801712345678"));
        assertTrue(showsText(activity.getWindow().getDecorView(), "Confirm your number"));
        assertEquals("+8801712345678", activity.phoneInput.getText().toString());
    }
}
