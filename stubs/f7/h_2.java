package f7;

/** Kotlin's CoroutineContext, under the shrunk name the first commit calls. Plain stand-in. */
public interface h_2 {}
