package androidx.appcompat.widget;

/** The bounds an inset animation moves between (WindowInsetsAnimationCompat.BoundsCompat), under the shrunk name the first commit calls. Plain stand-in. */
public final class a0_2 {}
