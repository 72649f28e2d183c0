package l4;

/** Kotlin's Intrinsics, under the shrunk name the first commit calls. */
public final class m_2 {
    private m_2() {}

    /** checkNotNullParameter. */
    public static void p(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** areEqual. */
    public static boolean f(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** recoverResult: a failed coroutine state becomes Kotlin's failure result, any other state stays. */
    public static Object p0(Object state) {
        return state instanceof x7.r_2 ? kotlin.ResultKt.createFailure(((x7.r_2) state).a) : state;
    }

    /** sp (Int.sp): a font size in sp, as TextUnitKt packs it. */
    public static long V(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
