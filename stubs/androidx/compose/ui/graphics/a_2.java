package androidx.compose.ui.graphics;

/** Compose's Color(argb), under the shrunk name compiled code calls: hands on to the real one. */
public final class a_2 {
    private a_2() {}

    public static long b(long argb) {
        return ColorKt.Color(argb);
    }
}
