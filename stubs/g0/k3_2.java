package g0;

/** Compose's State, under the shrunk name compiled code reads: a plain stand-in. */
public interface k3_2 {
    Object getValue();
}
