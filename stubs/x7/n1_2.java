package x7;

/** kotlinx.coroutines' NotCompleted continuation state, under the shrunk name the first commit calls. */
public interface n1_2 {}
