package x7;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines' DefaultExecutor (the Delay used when the main dispatcher gives none), under the
 * shrunk name the first commit calls: r runs delayed work on one daemon thread.
 */
public final class z_2 implements d0_2 {
    public static final z_2 r = new z_2();
    /**
     * The thread stays for the process's life; the kotlinx.coroutines one exits after idle time.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private z_2() {}

    @Override
    public void d(long timeMillis, i_2 continuation) {
        f(timeMillis, () -> continuation.resumeWith(Unit.INSTANCE), null);
    }

    @Override
    public i0_2 f(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture<?> future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
