/*
 * recoverResult here skips the stack-trace recovery that kotlinx.coroutines applies to the
 * failure's cause.
 */
package l4;

/** Library helpers under the shrunk name the first commit calls: kotlinx.coroutines' recoverResult and Compose's Int.sp. */
public final class m_2 {
    private m_2() {}

    /** recoverResult: a failed coroutine state becomes Kotlin's failure result, any other state stays. */
    public static Object p0(Object state) {
        return state instanceof x7.r_2 ? kotlin.ResultKt.createFailure(((x7.r_2) state).a) : state;
    }

    /** sp (Int.sp): a font size in sp, as TextUnitKt packs it. */
    public static long V(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
