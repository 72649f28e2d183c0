package f7;

/** Kotlin's AbstractCoroutineContextElement, under the shrunk name the first commit calls. Plain stand-in. */
public abstract class a_2 {
    protected a_2(Object key) {}
}
