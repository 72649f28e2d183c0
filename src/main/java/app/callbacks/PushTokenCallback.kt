/*
 * Takes the token a Firebase Messaging success listener receives and stores it through
 * submitTokenCoroutine in a coroutine on the given scope, so onSuccess returns at once.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.data.PortalViewModel
import app.partner.submitTokenCoroutine
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException

/** Stores the push registration token that Firebase Messaging hands over; a failed write goes into [errorState]. */
class PushTokenCallback(
    private val scope: CoroutineScope,
    private val errorState: MutableState<String?>,
    private val viewModel: PortalViewModel,
) : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        scope.launch {
            try {
                submitTokenCoroutine(viewModel, token)
            } catch (e: IOException) {
                // A failure without a message gets fixed text, so a caught IOException always
                // leaves errorState non-null.
                errorState.value = e.message ?: "The push token could not be stored."
            }
        }
    }
}
