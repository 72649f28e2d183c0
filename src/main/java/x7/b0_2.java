/*
 * Extends y0_2 with one method, e, returning an untyped Object.
 */
package x7;

public interface b0_2 extends y0_2 {
    Object e();
}
