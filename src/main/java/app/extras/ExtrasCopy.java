/*
 * Builds an extras object preloaded with every entry of the given extras' values map.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasCopy extends Extras {
    public ExtrasCopy(Extras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        values.putAll(creationExtras.values);
    }
}
