package g0;

/** Compose's SlotTable, under the shrunk name compiled code replays changes into: a plain stand-in. */
public final class r2_2 {
    /** openWriter. */
    public u2_2 n() {
        // A new writer on each call, whose methods all do nothing.
        return new u2_2();
    }

    /** anchorIndex. */
    public int c(b_2 anchor) {
        return anchor.a;
    }
}
