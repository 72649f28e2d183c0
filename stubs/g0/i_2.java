package g0;

/** Compose's Composer, under the shrunk name compiled code casts to: a plain stand-in. */
public interface i_2 {
}
