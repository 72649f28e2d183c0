package g0;

/** Compose's slot table Anchor, under the shrunk name compiled code casts to: a plain stand-in. */
public final class b_2 {
    /** The group index the anchor marks. */
    public int a;
}
