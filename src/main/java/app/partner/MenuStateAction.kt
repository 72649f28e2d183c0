/*
 * Each run sets the shared flag from the id fixed at construction, so repeated runs give the same
 * result.
 */
package app.partner

import androidx.compose.runtime.MutableState

/** Sets the menu sheet's state: dispatch id 2 opens the sheet, any other closes it. */
class MenuStateAction(private val state: MutableState<Boolean>, private val dispatchId: Int) : () -> Unit {
    override fun invoke() {
        state.value = dispatchId == 2
    }
}
