package g0;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Compose's vector PathBuilder, under the shrunk name compiled code calls: hands on to the real one. */
public final class s1_2 {
    private final PathBuilder builder = new PathBuilder();
    /** The path nodes added so far. */
    public final java.util.List a = builder.getNodes();

    /** moveTo. */
    public void i(float x, float y) {
        builder.moveTo(x, y);
    }

    /** horizontalLineTo. */
    public void f(float x) {
        builder.horizontalLineTo(x);
    }

    /** verticalLineToRelative. */
    public void n(float dy) {
        builder.verticalLineToRelative(dy);
    }

    /** lineTo. */
    public void g(float x, float y) {
        builder.lineTo(x, y);
    }

    /** close. */
    public void b() {
        builder.close();
    }
}
