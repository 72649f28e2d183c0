package b7;

/** Kotlin's Unit, under the shrunk name the first commit calls. */
public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {}
}
