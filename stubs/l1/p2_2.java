package l1;

/** Compose's Alignment holder, under the shrunk name the first commit calls. Plain stand-in. */
public class p2_2 {}
