/*
 * Text does nothing here; Material 3's Text lays out and draws the string.
 */
package e0;

/** Material 3's Text composable, under the shrunk name compiled code calls: a plain stand-in (no renderer). */
public final class o4_2 {
    private o4_2() {}

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, ..., composer, changed, changed1, defaults). */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, g0.i_2 composer,
            int changed, int changed1, int defaults) {
    }
}
