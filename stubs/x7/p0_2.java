package x7;

/** kotlinx.coroutines' EventLoopImplBase, under the shrunk name the first commit calls. Plain stand-in. */
public abstract class p0_2 extends q0_2 {
    /** The thread the loop runs on. */
    public abstract Thread p();
}
