/*
 * One email sign-in, written as a suspending function of a scope: it clears the old error and
 * calls signIn, then either empties both fields or shows the failure.
 */
package app.partner

import androidx.compose.runtime.MutableState
import app.data.AuthRepository
import app.data.PortalViewModel
import kotlinx.coroutines.CoroutineScope

/** One email sign-in, launched by [SignInHandler]: the fields clear on success, the portal's message shows on failure. */
class SignInAttempt(
    private val repository: AuthRepository,
    private val username: String,
    private val password: String,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val viewModel: PortalViewModel,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorState.value = null
        try {
            repository.signIn(viewModel, username, password)
            usernameState.value = ""
            passwordState.value = ""
        } catch (e: Exception) {
            // Every Exception is caught, so a JSONException from a malformed answer also shows as
            // a message.
            errorState.value = e.message ?: "Unable to sign in."
        }
    }
}
