/*
 * Gives callers one object through which they reach the file-level list of navigation items and a
 * function that draws a connection error panel with a retry button.
 */
package app.partner

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.ui.text.font.FontWeight

/** PartnerScreens.kt as the compiled twins reach it. */
object PartnerScreens {
    /** The list PartnerScreens.kt holds. */
    val primaryNavItems: List<Destination>
        get() = app.partner.primaryNavItems

    /**
     * ConnectionError in compiled form: the globe icon, the two lines and the retry button, centred on the
     * page by the Box and Column that the stand-in composer leaves out.
     */
    fun OverlayPanel(onRetry: Function0<*>, composer: g0.i_2, changed: Int) {
        val composerImpl = composer as g0.x_2
        composerImpl.g0(-1703175329)
        // When changed masked with 0xb equals 2 and composerImpl.F() returns true, the panel is
        // not drawn; u(false) is called on both paths, after the g0 call at the start.
        if ((changed and 0xb) == 2 && composerImpl.F()) {
            composerImpl.b0()
        } else {
            // All four calls take this same modifier.
            val modifier = r0.j_2.c
            e0.z_2.a(
                Icons.Filled.Language, null, modifier, (composerImpl.l(e0.o_2.a) as e0.n_2).q(), composerImpl, 432, 0
            )
            e0.o4_2.b(
                "Can\u2019t reach the Partner portal", modifier, 0L, l4.m_2.V(20), null, FontWeight.SemiBold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composerImpl, 199734, 0, 131028
            )
            e0.o4_2.b(
                "Check your internet connection and try again.", modifier,
                androidx.compose.ui.graphics.a_2.b(0xFF687386L), l4.m_2.V(13), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 3510, 0, 131056
            )
            // onRetry goes to the button unchanged, with retryContent as its label, so pressing it
            // runs exactly what the caller passed.
            i8.d_2.o(
                onRetry, modifier, false, null, null, null, null, null, null, PartnerComposables.retryContent,
                composerImpl, 805306416, 508
            )
        }
        composerImpl.u(false)
    }
}
