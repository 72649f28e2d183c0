/*
 * Records just each path's nodes and fill; b passes the list on without copying it.
 */
package a1;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's ImageVector.Builder, under the shrunk name compiled code calls: a plain stand-in (the real
 * builder's constructor and addPath take inline-class values that Java can't pass). It collects the
 * filled paths and builds an e_2.
 */
public final class d_2 {
    private final String name;
    private final List<Object> paths = new ArrayList<>();

    public d_2(String name) {
        this.name = name;
    }

    /** path(builder, pathData, fill): adds one filled path. */
    public static void a(d_2 builder, List<?> nodes, w0.j0_2 fill) {
        builder.paths.add(new Object[] {new ArrayList<>(nodes), fill});
    }

    /** build. */
    public e_2 b() {
        return new e_2(name, paths);
    }
}
