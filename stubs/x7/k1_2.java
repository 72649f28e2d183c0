package x7;

/** kotlinx.coroutines' MainCoroutineDispatcher, under the shrunk name the first commit calls. Plain stand-in. */
public abstract class k1_2 {}
