/*
 * Two timed operations taking milliseconds: d with an i_2, and f with a Runnable and a context,
 * returning an i0_2.
 */
package x7;

import kotlin.coroutines.CoroutineContext;

public interface d0_2 {
    void d(long timeMillis, i_2 continuation);

    i0_2 f(long timeMillis, Runnable block, CoroutineContext context);
}
