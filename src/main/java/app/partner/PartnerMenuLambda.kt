/*
 * Builds a three-argument lambda whose behaviour is fixed by the mode given at construction; the
 * three other constructor values are stored untyped and cast differently in each branch of invoke.
 * Mode 0 emits one navigation item per entry of PartnerScreens.primaryNavItems, with selection
 * computed from the route string held in holder. Mode 1 lays out nested column, row and text
 * column nodes holding a menu icon and two text lines, then a sized element and a button, both
 * wired to the navigator and route state. Any other mode replays a list of change functions
 * against a writer opened on a slot table, then hands that table to the slots argument.
 */
package app.partner

import androidx.compose.ui.text.font.FontWeight

import e0.o4_2
import e0.t1_2

import g0.g1_2
import g0.k3_2
import g0.r2_2
import g0.s1_2
import g0.u2_2

import java.io.Serializable

import k1.t0_2

import l1.p2_2

import q.p1_2
import q.u0_2

import t.v0_2
import t.w0_2

import kotlin.jvm.internal.Lambda

class PartnerMenuLambda(
    holder: Any?,
    target: Any?,
    data: Serializable?,
    mode: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Meaning of the other three fields depends on mode: in modes 0 and 1 holder is the route
     * state, target the WebViewNavigator and data the URL string; in the replay branch holder is
     * the slot table, target the anchor and data the list of changes.
     */
    val mode: Int = mode
    val target: Any? = target
    val data: Any? = data
    val holder: Any? = holder

    /**
     * The two-argument form always selects mode 1 with a fixed base URL, so it produces the bottom
     * sheet menu.
     */
    constructor(state: g1_2, navigator: WebViewNavigator) :
        this(state, navigator, "https://app.partner-portal.example/", 1)

    // mode 0: navigation bar items, mode 1: bottom sheet menu, otherwise: slot table change replay
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val rowScope = p1 as w0_2
                val composer = p2 as g0.i_2
                var intValue = (p3 as Number).toInt()
                // When bits 0xe of the third argument are zero they are filled from f(rowScope): 4
                // if it returns true, else 2, so an input of 16 becomes 20 or 18.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or (if ((composer as g0.x_2).f(rowScope)) 4 else 2)
                }
                // With the masked value equal to 18 (for example an input of 16 filled to 18), F()
                // is consulted, and if it returns true only b0() runs and no item is emitted.
                if ((intValue and 0x5b) == 18) {
                    val composerImpl = composer as g0.x_2
                    if (composerImpl.F()) {
                        composerImpl.b0()
                        return Unit
                    }
                }
                // The list is read from PartnerScreens on each call, so the emitted item count
                // always equals the list's current size; an empty list emits nothing.
                val items = PartnerScreens.primaryNavItems as Iterable<*>
                val routeState: k3_2 = holder as g1_2
                val navigator = target as WebViewNavigator
                val url = data as String
                // Items are emitted in primaryNavItems order. The "/partner" item is not marked
                // selected whenever the current route also contains "/partner/", so it
                // and a sub-route item are never both selected.
                for (element in items) {
                    val item = element as Destination
                    // Each item gets a click value built as p1_2(navigator, url, item, 7) and two
                    // content lambdas keyed on NavItemContent(item, 0) and NavItemContent(item,
                    // 1); the flags keep bits 0xe of intValue and add 0x180c00, so 4 becomes
                    // 0x180c04.
                    t1_2.b(
                        rowScope,
                        (routeState.getValue() as String).contains(item.path)
                            && (item.path != "/partner" || !(routeState.getValue() as String).contains("/partner/")),
                        p1_2(navigator, url, item, 7),
                        kotlin.jvm.internal.j_2.F(composer, -530437711, NavItemContent(item, 0)),
                        null,
                        false,
                        kotlin.jvm.internal.j_2.F(composer, 651502324, NavItemContent(item, 1)),
                        false,
                        null,
                        null,
                        composer,
                        (intValue and 0xe) or 0x180c00,
                        472
                    )
                }
                return Unit
            }

            1 -> {
                val columnScope = p1 as t.u_2
                val composer = p2 as g0.i_2
                val intValue = (p3 as Number).toInt()
                // Unlike mode 0, no bits are filled in before this test; an input of 16 (masked
                // 16) lets F() decide whether only b0() runs.
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as g0.x_2
                    if (composerImpl.F()) {
                        composerImpl.b0()
                        return Unit
                    }
                }
                val modifier = r0.j_2.c
                // The sheet modifier, derived from the base modifier with t0_2.L and q.m_2(11),
                // applies only to the outer column; the inner row and text column start again from
                // the plain base modifier.
                val sheetModifier = i8.d_2.y(modifier, t0_2.L, q.m_2(11))
                val navigator = target as WebViewNavigator
                val url = data as String
                val routeState = holder as g1_2
                val composerImpl = composer as g0.x_2
                // The same node sequence repeats for the column, row and text column: compute the
                // policy, capture key hash N and locals o(), call j0(), then n(nodeFactory) when M
                // is true or w0() otherwise, then set policy and locals.
                composerImpl.g0(-483455358)
                val arrangement = t.h_2.a
                val horizontalAlignment = p2_2.u
                val columnPolicy = t.t_2.a(horizontalAlignment, composerImpl)
                composerImpl.g0(-1323940314)
                val columnKeyHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val nodeFactory = k1.h_2.b
                val columnContent = androidx.compose.ui.layout.a_2.n(sheetModifier)
                // The applier check is made once and reused for all three nested nodes; each node
                // calls z0() when it fails.
                val hasValidApplier = composerImpl.a is g0.c_2
                if (!hasValidApplier) {
                    x7.y_2.z0()
                }
                composerImpl.j0()
                if (composerImpl.M) composerImpl.n(nodeFactory) else composerImpl.w0()
                val setMeasurePolicy = k1.h_2.f
                f5.a_2.H0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = k1.h_2.e
                f5.a_2.H0(composerImpl, columnLocals, setLocals)
                val setKeyHash = k1.h_2.i
                // The key hash is written only when M is true or I() differs from the hash
                // captured above, so an unchanged hash is not written again.
                if (composerImpl.M || composerImpl.I() != columnKeyHash) {
                    q.k_2.f(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                columnContent.invoke(g0.p2_2(composerImpl), composerImpl, 0)
                composerImpl.g0(2058660585)
                val rowModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier),
                    22
                )
                val verticalAlignment = p2_2.t
                composerImpl.g0(693286680)
                val rowPolicy = v0_2.a(t.h_2.a, verticalAlignment, composerImpl)
                composerImpl.g0(-1323940314)
                val rowKeyHash = composerImpl.N
                val rowLocals = composerImpl.o()
                val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
                if (!hasValidApplier) {
                    x7.y_2.z0()
                }
                composerImpl.j0()
                if (composerImpl.M) composerImpl.n(nodeFactory) else composerImpl.w0()
                f5.a_2.H0(composerImpl, rowPolicy, setMeasurePolicy)
                f5.a_2.H0(composerImpl, rowLocals, setLocals)
                if (composerImpl.M || composerImpl.I() != rowKeyHash) {
                    q.k_2.f(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rowContent.invoke(g0.p2_2(composerImpl), composerImpl, 0)
                composerImpl.g0(2058660585)
                // menu icon vector is built once and cached
                var menuIcon = x7.y_2.b_3
                // A null cache triggers the build; later calls reuse x7.y_2.b_3, so the path
                // commands below run at most once while the cache stays set.
                if (menuIcon == null) {
                    val builder = a1.d_2("Filled.Menu")
                    val fillType = a1.d0_2.a
                    val fill = w0.j0_2(w0.q_2.b)
                    val path = s1_2()
                    // The path is built as three subpaths, each ended by b(), and added to the
                    // builder with the fill before b() produces the icon.
                    path.i(3.0f, 18.0f)
                    path.f(18.0f)
                    path.n(-2.0f)
                    path.g(3.0f, 16.0f)
                    path.n(2.0f)
                    path.b()
                    path.i(3.0f, 13.0f)
                    path.f(18.0f)
                    path.n(-2.0f)
                    path.g(3.0f, 11.0f)
                    path.n(2.0f)
                    path.b()
                    path.i(3.0f, 6.0f)
                    path.n(2.0f)
                    path.f(18.0f)
                    path.g(21.0f, 6.0f)
                    path.g(3.0f, 6.0f)
                    path.b()
                    a1.d_2.a(builder, path.a, fill)
                    menuIcon = builder.b()
                    x7.y_2.b_3 = menuIcon
                }
                // The icon's tint comes from q() on the value read through l(e0.o_2.a), so it
                // follows whatever that lookup returns at composition time.
                e0.z_2.a(
                    menuIcon, null, null,
                    (composerImpl.l(e0.o_2.a) as e0.n_2).q(), composerImpl, 48, 4
                )
                // An element sized by c_2.i(12) sits between the icon and the text column in the
                // row.
                androidx.compose.foundation.layout.b_2.b(
                    androidx.compose.foundation.layout.c_2.i(12),
                    composerImpl, 6
                )
                composerImpl.g0(-483455358)
                val textColumnPolicy = t.t_2.a(horizontalAlignment, composerImpl)
                composerImpl.g0(-1323940314)
                val textColumnKeyHash = composerImpl.N
                val textColumnLocals = composerImpl.o()
                val textColumnContent = androidx.compose.ui.layout.a_2.n(modifier)
                if (!hasValidApplier) {
                    x7.y_2.z0()
                }
                composerImpl.j0()
                if (composerImpl.M) composerImpl.n(nodeFactory) else composerImpl.w0()
                f5.a_2.H0(composerImpl, textColumnPolicy, setMeasurePolicy)
                f5.a_2.H0(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.M || composerImpl.I() != textColumnKeyHash) {
                    q.k_2.f(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
                }
                textColumnContent.invoke(g0.p2_2(composerImpl), composerImpl, 0)
                composerImpl.g0(2058660585)
                val fontWeight = FontWeight.SemiBold
                // Title line: SemiBold at size V(19); the second line below uses a fixed color and
                // the smaller size V(11).
                o4_2.b(
                    "Partner workspace", null, 0L, l4.m_2.V(19), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 199686, 0, 131030
                )
                o4_2.b(
                    "Every portal feature", null, androidx.compose.ui.graphics.a_2.b(4285035398L), l4.m_2.V(11),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058
                )
                // Three identical q.k_2.i calls appear, matching the three nodes opened above: two
                // here after the text lines, one after the button.
                q.k_2.i(composerImpl, false, true, false, false)
                q.k_2.i(composerImpl, false, true, false, false)
                // The sized element receives navigator, url and routeState through b.g_2 with 15,
                // so its behaviour follows the same route state as the navigation items.
                f5.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier, 430), null, null, false, null, null, null,
                    false, b.g_2(navigator, url, routeState, 15), composerImpl, 6, 254
                )
                // The button's callback is u0_2(18, navigator, routeState) and its content is the
                // shared PartnerComposables.buttonContent, padded by 18 and 8 through b_2.k.
                i8.d_2.o(
                    u0_2(18, navigator, routeState),
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c(modifier),
                        18,
                        8
                    ),
                    false, null, null, null, null, null, null, PartnerComposables.buttonContent, composerImpl,
                    805306416, 508
                )
                q.k_2.i(composerImpl, false, true, false, false)
                return Unit
            }

            else -> {
                val applier = p1 as g0.c_2
                val slots = p2 as u2_2
                val rememberManager = p3 as g0.b0_2
                val slotTable = holder as r2_2
                val changes = data as List<*>
                // One writer serves every change; it comes from slotTable.n() before any change
                // runs.
                val writer = slotTable.n()
                // writer.f() in finally runs even if a change throws; the exception then
                // propagates and the e(), u() and j() calls on slots are skipped.
                try {
                    val size = changes.size
                    // Changes run in list order, each receiving applier, writer and
                    // rememberManager; an empty list only opens and closes the writer.
                    for (index in 0 until size) {
                        (changes[index] as Function3<Any?, Any?, Any?, Any?>).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    writer.f()
                }
                slots.e()
                val anchor = target as g0.b_2
                // The anchor is turned into a value by slotTable.c and passed together with the
                // table, between the e() and j() calls on slots.
                slots.u(slotTable, slotTable.c(anchor))
                slots.j()
                return Unit
            }
        }
    }
}
