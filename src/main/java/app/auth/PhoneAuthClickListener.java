/*
 * Routes clicks on the phone sign-in screen to one of three actions, chosen by the dispatch id
 * fixed at construction. Id 0 requests a verification code. Id 1 checks the typed code and signs
 * in with it. Any other id requests a code again with the flag set to true. A code sign-in hands
 * its result to SignInCompleteListener, which carries the flow on.
 */
package app.auth;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.z_2;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dortedor.mobileauth.PhoneAuthActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneAuthClickListener
implements View.OnClickListener {
    public final PhoneAuthActivity activity;
    /**
     * Selects the branch in onClick, and every value other than 0 and 1 falls to the last branch;
     * VerificationCallbacks installs id 2 on the send button once a code has been sent.
     */
    public final int dispatchId;

    public PhoneAuthClickListener(PhoneAuthActivity phoneAuthActivity, int n) {
        this.dispatchId = n;
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onClick(View view) {
        PhoneAuthActivity phoneAuthActivity = this.activity;
        switch (this.dispatchId) {
            case 0: {
                Intrinsics.checkNotNullParameter(phoneAuthActivity, "this$0");
                phoneAuthActivity.requestVerificationCode(false);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(phoneAuthActivity, "this$0");
                // Null until VerificationCallbacks.onCodeSent stores the id, so a tap here before
                // any code was sent ends in the error message below.
                String verificationId = phoneAuthActivity.verificationId;
                z_2 codeInput = phoneAuthActivity.codeInput;
                if (codeInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeInput");
                    throw null;
                }
                // A null Editable leaves the code empty rather than null, so the length check
                // below rejects it instead of failing on it.
                String code = null;
                Editable text = codeInput.getText();
                if (text != null) {
                    // Trimming drops surrounding spaces, so " 123456 " becomes "123456" and passes
                    // the 6-character check.
                    code = StringsKt.trim(text.toString()).toString();
                }
                if (code == null) {
                    code = "";
                }
                // Only length is checked here: "12345" is rejected, while any 6 or more
                // characters, digits or not, go on to Firebase, which decides whether the code is
                // valid.
                if (verificationId == null || StringsKt.isBlank(verificationId) || code.length() < 6) {
                    phoneAuthActivity.showError("Enter the 6-digit code sent to your phone.");
                    return;
                }
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
                Intrinsics.checkNotNullExpressionValue(credential, "getCredential(...)");
                // The busy state is set before the asynchronous sign-in starts, and
                // SignInCompleteListener clears it when the sign-in fails.
                phoneAuthActivity.setBusy("Verifying your phone\u2026", true);
                phoneAuthActivity.firebaseAuth.getValue().signInWithCredential(credential).addOnCompleteListener(new SignInCompleteListener(phoneAuthActivity));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(phoneAuthActivity, "this$0");
                phoneAuthActivity.requestVerificationCode(true);
                return;
            }
        }
    }
}
