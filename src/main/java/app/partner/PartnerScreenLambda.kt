/*
 * Given the scaffold padding, composer and flags, emits a box that fills the space inside the
 * padding and holds the page content, an overlay and an optional panel. The page call receives the
 * base URL, title, a message that falls back to fallbackState when null, the navigator, three
 * remembered setters for the input, secondary and tertiary states, and onSubmit. The overlay shows
 * only while the secondary state is true and the tertiary false, while OverlayPanel is emitted
 * only while the tertiary state is true, so the two never appear together.
 */
package app.partner

import a8.m0_2

import g0.g1_2
import g0.k3_2

import l1.p2_2

import q.n1_2

import t.o0_2

import kotlin.jvm.internal.Lambda

class PartnerScreenLambda(
    val baseUrl: String,
    val navigator: WebViewNavigator,
    val inputState: g1_2,
    val secondaryState: g1_2,
    val tertiaryState: g1_2,
    val onSubmit: Function0<*>,
    val flags: Int,
    val titleState: g1_2,
    val messageState: g1_2,
    fallbackState: g1_2,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Read only when messageState holds null.
     */
    val fallbackState: k3_2 = fallbackState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as o0_2
        val composer = p2 as g0.i_2
        val intValue = (p3 as Number).toInt()
        // Same gate as the menu's navigation bar: bits 0xe are filled with 4 or 2 from f(padding)
        // when zero, and only when the masked value equals 18 and F() returns true does b0() run
        // instead of the box.
        if (((if ((intValue and 0xe) == 0) intValue or (if ((composer as g0.x_2).f(padding)) 4 else 2) else intValue)
                and 0x5b) == 18
            && (composer as g0.x_2).F()
        ) {
            (composer as g0.x_2).b0()
        } else {
            val modifier = r0.j_2.c
            val boxModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.b(),
                padding
            )
            val startUrl = baseUrl
            val nav = navigator
            val submit = onSubmit
            val composerImpl = composer as g0.x_2
            composerImpl.g0(733328855)
            val measurePolicy = t.o_2.c(p2_2.n, false, composerImpl)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = k1.h_2.b
            val content = androidx.compose.ui.layout.a_2.n(boxModifier)
            if (composerImpl.a !is g0.c_2) {
                x7.y_2.z0()
            }
            composerImpl.j0()
            if (composerImpl.M) composerImpl.n(nodeFactory) else composerImpl.w0()
            f5.a_2.H0(composerImpl, measurePolicy, k1.h_2.f)
            f5.a_2.H0(composerImpl, localMap, k1.h_2.e)
            val setCompositeKeyHash = k1.h_2.i
            if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
                q.k_2.f(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            q.k_2.g(0, content, g0.p2_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val title = titleState.getValue() as String?
            var message = messageState.getValue() as String?
            if (message == null) {
                message = fallbackState.getValue() as String?
            }
            val fillModifier = androidx.compose.foundation.layout.c_2.b()
            // each state setter is remembered and only recreated when its state changes
            composerImpl.g0(1157296644)
            val input = inputState
            val inputChanged = composerImpl.f(input)
            var inputSetter = composerImpl.I()
            val empty = m0_2.t
            // The stored value is compared by identity with m0_2.t, so a setter is created on the
            // first pass and again only when f() reports the state changed; 3, 4 and 5 select
            // which setter n1_2 builds.
            if (inputChanged || inputSetter === empty) {
                inputSetter = n1_2(input, 3)
                composerImpl.u0(inputSetter)
            }
            composerImpl.u(false)
            val inputCallback = inputSetter as Function1<*, *>
            composerImpl.g0(1157296644)
            val secondary = secondaryState
            val secondaryChanged = composerImpl.f(secondary)
            var secondarySetter = composerImpl.I()
            if (secondaryChanged || secondarySetter === empty) {
                secondarySetter = n1_2(secondary, 4)
                composerImpl.u0(secondarySetter)
            }
            composerImpl.u(false)
            val secondaryCallback = secondarySetter as Function1<*, *>
            composerImpl.g0(1157296644)
            val tertiary = tertiaryState
            val tertiaryChanged = composerImpl.f(tertiary)
            val secondaryValue: k3_2 = secondary
            var tertiarySetter = composerImpl.I()
            if (tertiaryChanged || tertiarySetter === empty) {
                tertiarySetter = n1_2(tertiary, 5)
                composerImpl.u0(tertiarySetter)
            }
            composerImpl.u(false)
            val tertiaryCallback = tertiarySetter as Function1<*, *>
            val flagsValue = flags
            val tertiaryValue: k3_2 = tertiary
            // Flags keep bits 0x70, add 0x38006 and move bits 0xe000 up by 15 into 0x70000000:
            // flags 0x2010 gives 0x10038016.
            x7.y_2.i(
                "https://app.partner-portal.example/",
                startUrl,
                title,
                message,
                nav,
                fillModifier,
                inputCallback,
                secondaryCallback,
                tertiaryCallback,
                submit,
                composerImpl,
                (flagsValue and 0x70) or 0x38006 or ((flagsValue shl 15) and 0x70000000),
                0
            )
            // The overlay is placed in the box with p2_2.o alignment and stays hidden whenever the
            // tertiary state is true.
            i8.d_2.b(
                (secondaryValue.getValue() as Boolean) && !(tertiaryValue.getValue() as Boolean),
                boxScope.c(modifier, p2_2.o),
                null,
                null,
                null,
                PartnerComposables.overlayContent,
                composerImpl,
                196608,
                28
            )
            composerImpl.g0(-487956981)
            // NavigatorAction(nav, 1) is the panel's callback; when the state is false the panel
            // is skipped.
            if (tertiaryValue.getValue() as Boolean) {
                PartnerScreens.OverlayPanel(
                    NavigatorAction(nav, 1),
                    composerImpl,
                    0
                )
            }
            // Runs after the panel so the box node opened above is closed after all of its
            // children.
            q.k_2.i(
                composerImpl,
                false,
                false,
                true,
                false
            )
            composerImpl.u(false)
        }
        return Unit
    }
}
