package l1;

/** Compose's Alignment holder, under the shrunk name the first commit calls. Plain stand-in. */
public class p2_2 {
    /** TopStart. */
    public static final p2_2 n = new p2_2();
    /** TopCenter. */
    public static final p2_2 o = new p2_2();
    /** CenterVertically. */
    public static final p2_2 t = new p2_2();
    /** Start. */
    public static final p2_2 u = new p2_2();
}
