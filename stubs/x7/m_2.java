package x7;

/**
 * kotlinx.coroutines' ChildHandleNode, under the shrunk name the first commit calls: the handle that links
 * a child job under its parent, k(). Plain stand-in: a parent's cancellation is not passed down.
 */
public final class m_2 extends c1_2 implements l_2 {
    public m_2(i1_2 parent) {
        this.d = parent;
    }

    @Override
    public void l(Throwable cause) {}
}
