/*
 * Adapts ViewDragHelper.Callback to shorter hooks. Each final override drops its delta or child
 * argument and forwards to the overload here, so subclasses override only the short forms. By
 * default neither clamp lets the view move away from 0, and the vertical range is 0.
 */
package drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * A ViewDragHelper callback whose vertical drag range does not depend on the view, and whose position
 * clamps and report leave out the deltas.
 */
public abstract class DragCallback extends ViewDragHelper.Callback {
    /** Where the dragged view may go horizontally, given where the drag would take it. */
    public int clampViewPositionHorizontal(View view, int left) {
        return 0;
    }

    /** Where the dragged view may go vertically, given where the drag would take it. */
    public int clampViewPositionVertical(View view, int top) {
        return 0;
    }

    /** How far a view may be dragged vertically, in pixels. */
    public int getViewVerticalDragRange() {
        return 0;
    }

    /** The dragged view moved to left, top. */
    public void onViewPositionChanged(View view, int left, int top) {}

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // ViewDragHelper passes left as the child's left plus dx, so from left 10 with dx 5 this
        // receives 15; the default still answers 0.
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return getViewVerticalDragRange();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        onViewPositionChanged(view, left, top);
    }
}
