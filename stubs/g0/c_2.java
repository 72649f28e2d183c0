package g0;

/** Compose's Applier, under the shrunk name compiled code checks for: a plain stand-in. */
public interface c_2 {
}
