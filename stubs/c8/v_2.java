/*
 * Read once, when the class loads.
 */
package c8;

/** A system constant of kotlinx.coroutines, under the shrunk name the first commit reads: the processor count. */
public final class v_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private v_2() {}
}
