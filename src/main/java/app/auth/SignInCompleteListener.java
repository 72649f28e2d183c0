/*
 * Handles the outcome of a Firebase credential sign-in, whether it was started by the verify click
 * or by automatic verification. A failure clears the busy state and shows the error's text. A
 * success asks the signed-in user for an ID token and hands that request to TokenCompleteListener.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.dortedor.mobileauth.PhoneAuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInCompleteListener implements OnCompleteListener {
    public final PhoneAuthActivity activity;

    public SignInCompleteListener(PhoneAuthActivity phoneAuthActivity) {
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onComplete(Task task) {
        PhoneAuthActivity phoneAuthActivity = this.activity;
        Intrinsics.checkNotNullParameter(phoneAuthActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "signIn");
        if (!task.isSuccessful()) {
            phoneAuthActivity.setBusy(null, false);
            Exception exception = task.getException();
            // When the exception or its localized message is null, the fixed message about an
            // invalid or expired code is shown instead.
            String message = exception != null ? exception.getLocalizedMessage() : null;
            phoneAuthActivity.showError(message == null ? "The verification code is invalid or expired." : message);
            return;
        }
        AuthResult result = (AuthResult) task.getResult();
        FirebaseUser user = result != null ? result.getUser() : null;
        if (user != null) {
            // Passing true forces Firebase to fetch a fresh ID token rather than return a cached
            // one.
            Task idToken = user.getIdToken(true);
            if (idToken != null) {
                idToken.addOnCompleteListener(new TokenCompleteListener(user, phoneAuthActivity));
            }
        }
    }
}
