package t;

/** Compose's RowScope, under the shrunk name compiled code casts to: a plain stand-in. */
public interface w0_2 {
}
