/*
 * Holds what ShapeDrawable reads: color and cornerSize are fixed, while interpolation can change
 * and starts at 1, fully rounded.
 */
package shape;

/**
 * What a ShapeDrawable draws: its colour, its corner size, and how far the corners are rounded
 * (interpolation 1 fully, 0 square).
 */
public final class ShapeState {
    public final int color;
    public final float cornerSize;
    public float interpolation = 1f;

    public ShapeState(int color, float cornerSize) {
        this.color = color;
        this.cornerSize = cornerSize;
    }
}
