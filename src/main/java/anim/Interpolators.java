package anim;

import android.view.animation.LinearInterpolator;

/** Shared interpolators. */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {}
}
