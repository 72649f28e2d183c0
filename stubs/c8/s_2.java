package c8;

/** kotlinx.coroutines' ScopeCoroutine, under the shrunk name the first commit calls: d is the caller's continuation. */
public class s_2 extends x7.a_2 {
    public final f7.d_2 d;

    public s_2(f7.h_2 context, f7.d_2 continuation) {
        super(context, true);
        this.d = continuation;
    }
}
