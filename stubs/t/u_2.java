package t;

/** Compose's ColumnScope, under the shrunk name compiled code casts to: a plain stand-in. */
public interface u_2 {
}
