package v7;

/** Kotlin's text helpers (kotlin.text.StringsKt), under the shrunk name the first commit calls. */
public final class g_2 {
    private g_2() {}

    /** trimEnd(String, vararg Char): the string without the given trailing characters. */
    public static String C1(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars).toString();
    }

    /** contains(CharSequence, CharSequence): whether text holds other, case-sensitive. */
    public static boolean j1(String text, String other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
