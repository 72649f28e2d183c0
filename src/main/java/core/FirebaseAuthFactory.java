/*
 * A shared, stateless function that returns FirebaseAuth.getInstance(), the default app's auth
 * object, on each call.
 */
package core;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;

/** Makes the FirebaseAuth that PhoneAuthActivity's lazy firebaseAuth holds, on its first use. */
public final class FirebaseAuthFactory implements Function0<FirebaseAuth> {
    public static final FirebaseAuthFactory DEFAULT = new FirebaseAuthFactory();

    @Override
    public FirebaseAuth invoke() {
        return FirebaseAuth.getInstance();
    }
}
