/*
 * Calls here do nothing or give fixed answers: never skipping, every value changed, locals at
 * their default. Compiled bodies therefore always run in full, unlike under ComposerImpl.
 */
package g0;

/**
 * Compose's ComposerImpl, under the shrunk name compiled code calls: a plain stand-in that keeps
 * nothing between compositions (no slot table, no nodes), so compiled code runs straight through.
 */
public class x_2 implements i_2 {
    /** The applier. */
    public Object a = new c_2() {
    };
    /** compoundKeyHash. */
    public int N;
    /** inserting. */
    public boolean M;

    /** getSkipping: never, nothing is kept to skip to. */
    public boolean F() {
        return false;
    }

    /** skipToGroupEnd. */
    public void b0() {
    }

    /** changed(value): with nothing stored, every value is new. */
    public boolean f(Object value) {
        return true;
    }

    /** startReplaceableGroup(key). */
    public void g0(int key) {
    }

    /** end(isNode): endReplaceableGroup or endNode. */
    public void u(boolean isNode) {
    }

    /** currentCompositionLocalMap: none is provided. */
    public Object o() {
        return java.util.Collections.emptyMap();
    }

    /** consume(local): with no providers, the local's default, which the stand-in local holds as a State. */
    public Object l(Object local) {
        return ((k3_2) local).getValue();
    }

    /** startReusableNode. */
    public void j0() {
    }

    /** createNode(factory). */
    public void n(Object factory) {
    }

    /** useNode. */
    public void w0() {
    }

    /** rememberedValue: nothing is remembered. */
    public Object I() {
        return a8.m0_2.t;
    }

    /** updateRememberedValue. */
    public void u0(Object value) {
    }
}
