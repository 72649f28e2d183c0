package app.extras;

import util.Checks;

public final class ExtrasCopy extends Extras {
    public ExtrasCopy(Extras creationExtras) {
        // A null argument fails here, before any entry is copied.
        Checks.checkNotNullParameter(creationExtras, "initialExtras");
        values.putAll(creationExtras.values);
    }
}
