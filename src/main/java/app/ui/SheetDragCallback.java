/*
 * Drag callback for a bottom sheet. It decides whether a touch may capture the sheet view, keeps
 * the sheet on a vertical track within a range, and reports each new top to the behavior. On
 * release, it picks a target state from the two velocities and the current top, then hands it to
 * the behavior to settle. Every limit and threshold is read from the behavior's fields at call
 * time.
 */
package app.ui;

import android.view.View;

import androidx.core.math.MathUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import drag.DragCallback;

import java.lang.ref.Reference;

public final class SheetDragCallback extends DragCallback {
    public final BottomSheetBehavior behavior;

    public SheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int n) {
        // Returning the current left for every proposed position keeps the sheet from moving
        // sideways.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int n) {
        return MathUtils.clamp(n, this.behavior.x(), getViewVerticalDragRange());
    }

    @Override
    public final int getViewVerticalDragRange() {
        if (this.behavior.I) {
            return this.behavior.T;
        }
        return this.behavior.G;
    }

    @Override
    public final void onViewDragStateChanged(int n) {
        // Moving the behavior into state 1 here also makes tryCaptureView refuse new captures
        // until that state changes.
        if (n == 1 && this.behavior.K) {
            this.behavior.E(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int n, int n2) {
        // Only the new top n2 is forwarded; the left position n is ignored.
        this.behavior.u(n2);
    }

    // Picks the state to settle into: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
    @Override
    public final void onViewReleased(View view, float f, float f2) {
        BottomSheetBehavior behavior = this.behavior;
        int n;
        // A negative f2 never gives 4 or 5: it settles on 3, or on 6 when b is false and the top
        // lies below E.
        if (!(f2 < 0.0f)) {
            if (behavior.I && behavior.F(view, f2)) {
                // An f2 that both exceeds d and outweighs f goes straight to 5. Otherwise the top
                // decides: for example, with x() 0 and T 1000, a top of 600 is past the midpoint
                // 500 and gives 5.
                if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > behavior.d)) {
                    int top = view.getTop();
                    int offset = behavior.T;
                    if (top > (behavior.x() + offset) / 2) {
                        n = 5;
                    } else if (behavior.b || Math.abs(view.getTop() - behavior.x()) < Math.abs(view.getTop() - behavior.E)) {
                        n = 3;
                    } else {
                        n = 6;
                    }
                } else {
                    n = 5;
                }
            } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                int top = view.getTop();
                if (!behavior.b && Math.abs(top - behavior.E) < Math.abs(top - behavior.G)) {
                    n = 6;
                } else {
                    n = 4;
                }
            } else {
                // With f2 zero or f dominating, the nearest resting point wins. For example, with
                // b false, E 400 and G 900, a top of 700 is 300 from E and 200 from G, so it
                // settles on 4.
                int top = view.getTop();
                if (behavior.b) {
                    if (Math.abs(top - behavior.D) < Math.abs(top - behavior.G)) {
                        n = 3;
                    } else {
                        n = 4;
                    }
                } else {
                    int offset = behavior.E;
                    if (top < offset) {
                        if (top < Math.abs(top - behavior.G)) {
                            n = 3;
                        } else {
                            n = 6;
                        }
                    } else if (Math.abs(top - offset) < Math.abs(top - behavior.G)) {
                        n = 6;
                    } else {
                        n = 4;
                    }
                }
            }
        } else if (!behavior.b) {
            int top = view.getTop();
            System.currentTimeMillis();
            if (top > behavior.E) {
                n = 6;
            } else {
                n = 3;
            }
        } else {
            n = 3;
        }
        behavior.G(view, n, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int n) {
        BottomSheetBehavior behavior = this.behavior;
        int state = behavior.L;
        // No capture is allowed while the behavior is in state 1 or while a0 is set.
        if (state == 1) {
            return false;
        }
        if (behavior.a0) {
            return false;
        }
        // In state 3, a pointer matching Y is refused while the child held in V can still scroll
        // toward its top, leaving that gesture to the child.
        if (state == 3 && behavior.Y == n) {
            Reference scrollingChildRef = behavior.V;
            View scrollingChild = scrollingChildRef != null ? (View)scrollingChildRef.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewRef = behavior.U;
        // Capture succeeds only for the exact view held in U; a null or cleared reference refuses
        // every view.
        return viewRef != null && viewRef.get() == view;
    }
}
