/*
 * A base for listening to window insets animations. Subclasses must supply onProgress, while
 * prepare and end do nothing and start passes the bounds through unchanged.
 */
package insets;

import androidx.appcompat.widget.a0_2;

import java.util.List;

/**
 * Told of each stage of the insets animations that reach a view: prepare, start, each frame, end.
 * dispatchMode says whether the animation goes on to the view's children (1) or stops here (0).
 */
public abstract class AnimationCallback {
    /**
     * Final, so how far an animation is passed on cannot change after construction.
     */
    public final int dispatchMode;

    public AnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimation animation) {}

    /** The bounds the animation keeps to; unchanged unless overridden. */
    public a0_2 onStart(InsetsAnimation animation, a0_2 bounds) {
        return bounds;
    }

    /** One frame: the running animations and the insets at this frame, which it returns. */
    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> runningAnimations);

    public void onEnd(InsetsAnimation animation) {}
}
