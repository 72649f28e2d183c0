package androidx.compose.foundation.layout;

/** Compose's BoxScopeInstance, under the shrunk name compiled code calls: a plain stand-in. */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {}

    /** align(modifier, alignment): the stand-in modifier back. */
    public r0.j_2 c(r0.j_2 modifier, Object alignment) {
        return modifier;
    }
}
