/*
 * Persists the given token by applying SaveTokenEdit to the context's preferences DataStore.
 */
package app.partner

import androidx.datastore.preferences.core.edit
import app.data.PortalViewModel
import app.data.SaveTokenEdit
import app.data.dataStore

suspend fun submitTokenCoroutine(viewModel: PortalViewModel, token: String) {
    viewModel.context.dataStore.edit(SaveTokenEdit(token))
}
