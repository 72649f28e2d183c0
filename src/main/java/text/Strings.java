package text;

/**
 * Text helpers for the sign-in code, handed on to Kotlin's: whitespace includes Unicode space
 * separators such as the no-break space.
 */
public final class Strings {
    private Strings() {}

    /** The text without its leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
