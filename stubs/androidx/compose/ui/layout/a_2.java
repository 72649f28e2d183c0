package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function3;

/** Compose's modifierMaterializerOf, under the shrunk name compiled code calls: a plain stand-in whose content does nothing. */
public final class a_2 {
    private a_2() {}

    public static Function3<Object, Object, Object, Object> n(r0.j_2 modifier) {
        return (updater, composer, changed) -> kotlin.Unit.INSTANCE;
    }
}
