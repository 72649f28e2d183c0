package g0;

/** Compose's SlotWriter, under the shrunk name compiled code writes through: a plain stand-in. */
public final class u2_2 {
    /** close. */
    public void f() {
    }

    /** beginInsert. */
    public void e() {
    }

    /** moveFrom(table, index). */
    public void u(r2_2 table, int index) {
    }

    /** endInsert. */
    public void j() {
    }
}
