/*
 * Picks, once at class load, the d0_2 stored in a.
 */
package x7;

public abstract class a0_2 {
    public static final d0_2 a;

    static {
        d0_2 delay;
        int value = c8.v_2.a;
        String property = null;
        try {
            // A SecurityException leaves property null, the same as unset. Only a value equal to
            // true, ignoring case, makes the code prefer c8.o_2.a when it is a d0_2; z_2.r is used
            // otherwise.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        if (property != null ? Boolean.parseBoolean(property) : false) {
            d8.d_2 loaded = g0_2.a;
            k1_2 main = c8.o_2.a;
            y7.d_2 nested = ((y7.d_2) main).n;
            delay = main instanceof d0_2 ? (d0_2) main : z_2.r;
        } else {
            delay = z_2.r;
        }
        a = delay;
    }
}
