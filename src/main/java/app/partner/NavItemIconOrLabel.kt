/*
 * Draws only one part of a navigation item per call, so a caller asks for the icon and for the
 * label with two separate calls.
 */
package app.partner

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

// Kind 0 shows the item's icon, any other kind its small label.
@Composable
fun NavItemIconOrLabel(item: Destination, kind: Int) {
    if (kind == 0) {
        // The label doubles as the icon's content description for accessibility.
        Icon(item.icon, item.label)
    } else {
        Text(item.label, fontSize = 10.sp)
    }
}
