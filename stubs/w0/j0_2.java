package w0;

/** Compose's SolidColor brush, under the shrunk name compiled code makes: a plain stand-in (the real constructor is Kotlin-only). */
public final class j0_2 {
    public final long a;

    public j0_2(long color) {
        this.a = color;
    }
}
