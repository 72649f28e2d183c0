/*
 * Unlike ImageVector, this class has no size or viewport.
 */
package a1;

/** Compose's ImageVector, under the shrunk name compiled code builds: a plain stand-in holding its name and paths. */
public final class e_2 {
    public final String a;
    public final java.util.List<Object> b;

    e_2(String name, java.util.List<Object> paths) {
        this.a = name;
        this.b = paths;
    }
}
