/*
 * Paints a solid shape whose top corners are rounded and bottom corners square, taking its colour
 * once from a ShapeState at construction. draw rebuilds the cached Path only while pathDirty is
 * set. A change to the state's interpolation therefore shows only after the owner sets pathDirty
 * and invalidates. A bounds change sets the flag itself.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A sheet's background: its bounds filled, the top corners rounded by the state's corner size times
 * its interpolation. The outline is rebuilt on the first draw after pathDirty is set.
 */
public class ShapeDrawable extends Drawable {
    public final ShapeState state;
    public boolean pathDirty = true;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawable(ShapeState state) {
        this.state = state;
        paint.setColor(state.color);
    }

    @Override
    public void draw(Canvas canvas) {
        if (pathDirty) {
            // A cornerSize of 24 at interpolation 0.5 gives a radius of 12; at 0 the corners are
            // square.
            float radius = state.cornerSize * state.interpolation;
            path.reset();
            // The eight radii are x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top two corners are rounded.
            path.addRoundRect(new RectF(getBounds()), new float[] {radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
            pathDirty = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        pathDirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave uncovered pixels, so the result can never be reported as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
