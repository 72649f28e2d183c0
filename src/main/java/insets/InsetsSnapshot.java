package insets;

/** The window insets at one frame of an insets animation, handed through an AnimationCallback. */
public final class InsetsSnapshot {}
