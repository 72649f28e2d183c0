package x7;

/** kotlinx.coroutines' EventLoop, under the shrunk name the first commit calls. Plain stand-in. */
public abstract class q0_2 {}
