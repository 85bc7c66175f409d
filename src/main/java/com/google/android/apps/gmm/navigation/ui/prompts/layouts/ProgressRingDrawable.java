/*
 * Draws a clockwise arc that starts at twelve o'clock and grows with the drawable's level, forming
 * a progress ring. The stroke paint is fixed when the drawable is constructed. onLevelChange
 * stores each new level and asks for a redraw. draw then fits the arc inside the largest square at
 * the top-left of the bounds.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class ProgressRingDrawable extends Drawable {
    private final Paint strokePaint;
    /**
     * One RectF is reused on every draw, so drawing allocates no new objects.
     */
    private final RectF arcBounds = new RectF();
    private int level = 0;

    @Override
    protected final boolean onLevelChange(int newLevel) {
        // Returning false for an unchanged level tells the caller nothing changed and skips a
        // redraw.
        if (newLevel == this.level) {
            return false;
        }
        this.level = newLevel;
        invalidateSelf();
        return true;
    }

    ProgressRingDrawable(float strokeWidth, int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        this.strokePaint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int currentLevel = this.level;
        int top = bounds.top;
        // Using the shorter side keeps the ring circular. For example, bounds of 48 by 40 give a
        // 40 by 40 square anchored at the left and top edges.
        float size = Math.min(bounds.height(), bounds.width());
        RectF rectF = this.arcBounds;
        int left = bounds.left;
        rectF.set(left, top, left + size, top + size);
        // The stroke is centered on the arc's path, so moving in by half its width keeps it inside
        // the square. For example, a 4px stroke turns (0,0,40,40) into (2,2,38,38), and a level of
        // 2500 then sweeps 90 degrees.
        this.arcBounds.inset(this.strokePaint.getStrokeWidth() / 2.0f, this.strokePaint.getStrokeWidth() / 2.0f);
        // The drawable level runs from 0 to 10000, mapped to a full circle starting at the top
        canvas.drawArc(this.arcBounds, -90.0f, currentLevel * 360.0f / 10000.0f, false, this.strokePaint);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return -3;
    }
}
