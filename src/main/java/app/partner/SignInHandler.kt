/*
 * Provides a username-and-password callback that launches a SignInAttempt in the supplied scope.
 * It forwards the repository, the field states, the view model and the error state.
 */
package app.partner

import androidx.compose.runtime.MutableState
import app.data.AuthRepository
import app.data.PortalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignInHandler(
    private val scope: CoroutineScope,
    private val repository: AuthRepository,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val viewModel: PortalViewModel,
    private val errorState: MutableState<String?>,
) : (String, String) -> Unit {
    override fun invoke(username: String, password: String) {
        // invoke returns at once and the attempt runs in the launched coroutine, so the caller
        // gets no result back.
        scope.launch(block = SignInAttempt(repository, username, password, usernameState, passwordState, viewModel, errorState))
    }
}
