package g0;

/** Compose's MutableState, under the shrunk name compiled code holds: a plain stand-in. */
public interface g1_2 extends k3_2 {
}
