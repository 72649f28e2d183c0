/*
 * Forwards each animation frame's float value to one of two receivers, chosen by dispatch id. Id 0
 * feeds the shape drawable of a bottom sheet behavior, and any other id passes the value to a text
 * input layout. The receiver is cast to the type its id expects, so pairing an id with the wrong
 * object throws ClassCastException.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import shape.ShapeDrawable;
import shape.ShapeState;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int dispatchId;
    public final Object receiverObject;

    public AnimatorUpdateDispatcher(Object object, int n) {
        this.dispatchId = n;
        this.receiverObject = object;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.dispatchId) {
            case 0: {
                // The animator must produce Float values, since the cast below fails for any other
                // boxed type.
                float f = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                ShapeDrawable shapeDrawable = ((BottomSheetBehavior)this.receiverObject).i;
                // A behavior with no shape drawable ignores the frame.
                if (shapeDrawable == null) return;
                ShapeState shapeState = shapeDrawable.state;
                // An unchanged value returns early, so a repeated frame causes no path rebuild and
                // no invalidate.
                if (shapeState.interpolation == f) return;
                shapeState.interpolation = f;
                shapeDrawable.pathDirty = true;
                shapeDrawable.invalidateSelf();
                return;
            }
            default: {
                ((TextInputLayout)this.receiverObject).C0.k(((Float)valueAnimator.getAnimatedValue()).floatValue());
                return;
            }
        }
    }
}
