package t;

/** Compose's PaddingValues, under the shrunk name compiled code casts to: a plain stand-in. */
public interface o0_2 {
}
