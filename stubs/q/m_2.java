package q;

/** A corner shape given in percent, under the shrunk name compiled code makes: a plain stand-in. */
public final class m_2 {
    /**
     * The percent is dropped.
     */
    public m_2(int percent) {
    }
}
