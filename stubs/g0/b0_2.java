package g0;

/** Compose's RememberManager, under the shrunk name compiled code casts to: a plain stand-in. */
public interface b0_2 {
}
