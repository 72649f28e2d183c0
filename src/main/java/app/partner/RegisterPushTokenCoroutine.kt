/*
 * Loads the saved token into tokenState, then, if a Firebase app exists, requests the messaging
 * token and hands it to PushTokenCallback.
 */
package app.partner

import android.content.Context
import androidx.compose.runtime.MutableState
import app.callbacks.PushTokenCallback
import app.data.PortalViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope

suspend fun registerPushTokenCoroutine(viewModel: PortalViewModel, context: Context, tokenState: MutableState<String?>, scope: CoroutineScope, errorState: MutableState<String?>) {
    // This runs before the Firebase check, so tokenState is filled even when push registration is
    // skipped.
    tokenState.value = viewModel.readToken()

    // Push registration is skipped when no Firebase app is configured.
    if (FirebaseApp.getApps(context).isEmpty()) return
    // The token arrives asynchronously; only the success listener is attached here.
    FirebaseMessaging.getInstance().token.addOnSuccessListener(PushTokenCallback(scope, errorState, viewModel))
}
