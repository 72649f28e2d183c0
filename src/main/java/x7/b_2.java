/*
 * One shared stateless n1_2 instance, a, whose text form is Active.
 */
package x7;

public final class b_2 implements n1_2 {
    public static final b_2 a = new b_2();

    @Override
    public String toString() {
        return "Active";
    }
}
