package com.google.android.libraries.material.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A linear progress bar: a faint track in color, filled from the start by the shown fraction,
 * which is the drawable's level out of 10000.
 */
public class ProgressDrawable extends Drawable {
    /** The track's alpha, out of 255, over the bar's own. */
    private static final int TRACK_ALPHA = 0x4d;

    public int color = 0xff000000;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    /** The fraction of the bar that is filled, 0..1. */
    protected float shownFraction() {
        return getLevel() / 10000f;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(color);
        paint.setAlpha(alpha * TRACK_ALPHA / 255);
        canvas.drawRect(bounds, paint);
        float fraction = Math.max(0f, Math.min(1f, shownFraction()));
        paint.setAlpha(alpha * android.graphics.Color.alpha(color) / 255);
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * fraction, bounds.bottom, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
