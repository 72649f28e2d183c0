/*
 * Handles the final step of sign-in, after the ID token request completes. The token and the
 * user's phone number go back to the caller as an OK result, and the activity closes. A failed
 * task, a null or blank token, or a null or blank phone number each leave the activity open, clear
 * the busy state and show a fixed error.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.dortedor.mobileauth.PhoneAuthActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TokenCompleteListener
implements OnCompleteListener {
    public final PhoneAuthActivity activity;
    /**
     * The user whose token was requested; its phone number is checked and put into the result
     * Intent.
     */
    public final FirebaseUser user;

    public TokenCompleteListener(FirebaseUser firebaseUser, PhoneAuthActivity phoneAuthActivity) {
        this.user = firebaseUser;
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onComplete(Task task) {
        PhoneAuthActivity phoneAuthActivity = this.activity;
        Intrinsics.checkNotNullParameter(phoneAuthActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "tokenTask");
        // A failed task has no result to read.
        GetTokenResult result = task.isSuccessful() ? (GetTokenResult) task.getResult() : null;
        String token = result != null ? result.getToken() : null;
        // Success, a non-blank token and, below, a non-blank phone number must all hold; any miss
        // drops through to the error lines at the end.
        if (task.isSuccessful() && token != null && !StringsKt.isBlank(token)) {
            String phoneNumber = this.user.getPhoneNumber();
            if (phoneNumber != null && !StringsKt.isBlank(phoneNumber)) {
                // The token and phone number travel under these two
                // extra keys.
                phoneAuthActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("firebase_id_token", token).putExtra("verified_phone", this.user.getPhoneNumber()));
                // setResult comes before finish so the caller receives the OK code with both
                // extras when the activity closes.
                phoneAuthActivity.finish();
                return;
            }
        }
        phoneAuthActivity.setBusy(null, false);
        phoneAuthActivity.showError("Your phone was verified, but the secure sign-in token was unavailable.");
    }
}
