package text;

/**
 * Text helpers for the sign-in code. Whitespace includes Unicode space separators such as the
 * no-break space.
 */
public final class Strings {
    private Strings() {}

    /** The text without its leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) start++;
        while (end > start && isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    private static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
