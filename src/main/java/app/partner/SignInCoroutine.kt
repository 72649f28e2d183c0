/*
 * Signs in with a token through the repository, with the loading flag set around the call. On
 * success it stores the returned token and session; on failure it shows the error message or a
 * fallback.
 */
package app.partner

import androidx.compose.runtime.MutableState
import app.data.AuthRepository
import app.data.PortalViewModel

suspend fun signInCoroutine(repository: AuthRepository, token: String, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, viewModel: PortalViewModel, tokenState: MutableState<String?>) {
    loadingState.value = true
    errorState.value = null
    repository.signInWithToken(token)
        .onSuccess {
            tokenState.value = it.token
            viewModel.saveSession(it.session)
        }
        .onFailure { errorState.value = it.message ?: "Unable to sign in." }

    // This line is reached after either outcome, so loading is cleared on success and failure
    // alike.
    loadingState.value = false
}
