package q;

/**
 * A compiled state setter lambda, under its shrunk name: a plain stand-in. Its callers hold it as a
 * Function1; the stand-in state it is made for has no setter, so it sets nothing.
 */
public final class n1_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public n1_2(Object state, int dispatchId) {
    }

    @Override
    public Object invoke(Object value) {
        // Ignores the value, sets nothing and always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
