package app.partner

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

// Kind 0 shows the item's icon, any other kind its small label.
@Composable
fun ErrorBannerContent(kind: Destination, viewModel: Int) {
    if (viewModel == 0) {
        // The label doubles as the icon's content description for accessibility.
        Icon(kind.icon, kind.label)
    } else {
        Text(kind.label, fontSize = 10.sp)
    }
}
