package app.partner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The compiled twins' content lambdas that capture nothing, written as the source they compile from. */
object PartnerComposables {
    /** The menu sheet's button label. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Refresh") }

    /** Shown while a page loads: a progress bar across the top. */
    val overlayContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }

    /** OverlayPanel's retry button label. */
    val retryContent: @Composable RowScope.() -> Unit = { Text("Try again") }
}
