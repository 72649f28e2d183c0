package x7;

/** kotlinx.coroutines' ChildHandle, under the shrunk name the first commit calls. */
public interface l_2 {}
