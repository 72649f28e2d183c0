/*
 * Lazily creates one process-wide SignInStorage that wraps the private preferences file named in
 * its constructor. getInstance holds instanceLock around both the null check and the creation, so
 * concurrent first callers still get one instance.
 */
package x4;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps one shared instance per process, created on first request and guarded by the class-wide
 * lock instanceLock.
 */
public final class SignInStorage {
    public static SignInStorage instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInStorage(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStorage getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            // Built at most once under instanceLock, from the application context rather than the
            // caller's.
            if (instance == null) {
                // Using the application context keeps an activity passed in from being held by the
                // static field for the life of the process.
                instance = new SignInStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }
}
