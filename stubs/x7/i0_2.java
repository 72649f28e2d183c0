package x7;

/** kotlinx.coroutines' DisposableHandle, under the shrunk name the first commit calls. */
public interface i0_2 {
    /** dispose. */
    void a();
}
