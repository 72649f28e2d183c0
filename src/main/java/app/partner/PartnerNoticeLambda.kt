package app.partner

import e0.t1_2

import g0.g1_2
import g0.k3_2

import kotlin.jvm.internal.Lambda

/**
 * Draws the bottom bar only when UrlRules.matches accepts the current route. If (p2 and 0xb) == 2 and F()
 * returns true, only b0() runs.
 */
class PartnerNoticeLambda(
    val state: g1_2,
    val navigator: WebViewNavigator,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as g0.i_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as g0.x_2).F()) {
            (composer as g0.x_2).b0()
        } else {
            val routes: List<*> = urls.UrlRules.rules
            val routeState: k3_2 = state
            // the navigation bar is only shown for matching routes
            if (urls.UrlRules.matches(routeState.getValue() as String)) {
                t1_2.a(
                    null,
                    w0.q_2.c,
                    0L,
                    8,
                    null,
                    kotlin.jvm.internal.j_2.F(
                        composer,
                        -594368883,
                        PartnerMenuLambda(routeState, navigator, "https://app.partner-portal.example/", 0)
                    ),
                    composer,
                    199728,
                    21
                )
            }
        }
        return Unit
    }
}
