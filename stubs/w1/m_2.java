package w1;

import androidx.compose.ui.text.font.FontWeight;

/** Compose's FontWeight values, under the shrunk name compiled code reads: hands on to the real ones. */
public final class m_2 {
    /** SemiBold. */
    public static final FontWeight n = FontWeight.Companion.getSemiBold();

    private m_2() {}
}
