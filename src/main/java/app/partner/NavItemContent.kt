/*
 * A two-argument function object that draws one navigation item. It casts its first argument to
 * g0.x_2 and its second to Number, and always returns Unit.
 */
package app.partner

import kotlin.jvm.internal.Lambda

/**
 * NavItemIconOrLabel in compiled form, for one navigation item: kind 0 draws the item's icon with its
 * label as the content description, any other kind the label at 10 sp.
 */
class NavItemContent(val item: Destination, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as g0.x_2
        // When the second argument masked with 0xb equals 2 and composer.F() returns true, neither
        // drawing call runs.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.F()) {
            composer.b0()
        } else if (kind == 0) {
            e0.z_2.a(item.icon, item.label, null, 0L, composer, 0, 12)
        } else {
            e0.o4_2.b(
                item.label, null, 0L, l4.m_2.V(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062
            )
        }
        return Unit
    }
}
