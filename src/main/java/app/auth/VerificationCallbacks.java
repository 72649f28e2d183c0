/*
 * Receives Firebase phone-verification events for the activity and updates its shared state and
 * views. When a code is sent, it stores the verification id and resend token on the activity and
 * reveals the code entry and verify button. It also turns the send button into a resend button and
 * shows a status line. Automatic verification skips code entry and signs in directly through
 * SignInCompleteListener. A failure clears the busy state and shows the error.
 */
package app.auth;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dortedor.mobileauth.PhoneAuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationCallbacks
extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final PhoneAuthActivity activity;

    public VerificationCallbacks(PhoneAuthActivity phoneAuthActivity) {
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(token, "token");
        PhoneAuthActivity phoneAuthActivity = this.activity;
        // This id is what the verify click (dispatch id 1) later pairs with the typed code; until
        // it is set that click only shows the 6-digit error.
        phoneAuthActivity.verificationId = id;
        phoneAuthActivity.resendToken = token;
        phoneAuthActivity.setBusy(null, false);
        View codeLayout = phoneAuthActivity.codeLayout;
        // Each view field is checked before use, and reading one the activity has not yet assigned
        // throws an UninitializedPropertyAccessException naming that field.
        if (codeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeLayout");
            throw null;
        }
        codeLayout.setVisibility(View.VISIBLE);
        View verifyButton = phoneAuthActivity.verifyButton;
        if (verifyButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verifyButton");
            throw null;
        }
        verifyButton.setVisibility(View.VISIBLE);
        TextView sendButton = phoneAuthActivity.sendButton;
        if (sendButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendButton");
            throw null;
        }
        sendButton.setText((CharSequence)"Resend code");
        View sendButtonView = phoneAuthActivity.sendButton;
        if (sendButtonView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendButton");
            throw null;
        }
        // Replaces the first-send listener with dispatch id 2, so later taps on this button call
        // requestVerificationCode(true).
        sendButtonView.setOnClickListener(new PhoneAuthClickListener(phoneAuthActivity, 2));
        TextView status = phoneAuthActivity.status;
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
            throw null;
        }
        status.setTextColor(Color.rgb(15, 118, 110));
        TextView statusText = phoneAuthActivity.status;
        if (statusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
            throw null;
        }
        statusText.setText((CharSequence)"Code sent. It may take a few seconds to arrive.");
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        Intrinsics.checkNotNullParameter(phoneAuthCredential, "credential");
        PhoneAuthActivity phoneAuthActivity = this.activity;
        phoneAuthActivity.setBusy("Verifying your phone\u2026", true);
        phoneAuthActivity.firebaseAuth.getValue().signInWithCredential(phoneAuthCredential).addOnCompleteListener(new SignInCompleteListener(phoneAuthActivity));
    }

    @Override
    public final void onVerificationFailed(FirebaseException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        PhoneAuthActivity phoneAuthActivity = this.activity;
        phoneAuthActivity.setBusy(null, false);
        String message = exception.getLocalizedMessage();
        // Falls back to a fixed message when the exception carries no localized message.
        phoneAuthActivity.showError(message == null ? "Phone verification could not be started." : message);
    }
}
