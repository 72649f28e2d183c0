package b7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy value, under the shrunk name the first commit calls: hands on to kotlin.LazyKt.lazy. */
public final class i_2 {
    private final Lazy<?> lazy;

    public i_2(Function0<?> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
