/*
 * Sets the loading state to null, then applies ClearSessionEdit to the context's preferences
 * DataStore, suspending until the edit finishes.
 */
package app.partner

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.data.ClearSessionEdit
import app.data.PortalViewModel
import app.data.dataStore

suspend fun clearSessionCoroutine(viewModel: PortalViewModel, loadingState: MutableState<Boolean?>) {
    loadingState.value = null
    viewModel.context.dataStore.edit(ClearSessionEdit())
}
