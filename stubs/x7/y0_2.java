package x7;

/** kotlinx.coroutines' Job, under the shrunk name the first commit calls. */
public interface y0_2 {}
