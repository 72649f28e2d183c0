package x4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import x7.y_2;

/**
 * Keeps one shared instance per process, created on first request and guarded by the class-wide
 * lock c.
 */
public final class a_2 {
    public static a_2 d;
    public static final ReentrantLock c = new ReentrantLock();
    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    public a_2(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static a_2 a(Context context) {
        y_2.N(context);
        ReentrantLock reentrantLock = c;
        reentrantLock.lock();
        try {
            // Built at most once under lock c, from the application context rather than the
            // caller's.
            if (d == null) {
                d = new a_2(context.getApplicationContext());
            }
            return d;
        } finally {
            reentrantLock.unlock();
        }
    }
}
