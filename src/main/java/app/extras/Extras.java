/*
 * Extras live in a map that keeps keys in the order they were first added.
 */
package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values handed to a factory when it creates something, by key. */
public abstract class Extras {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
