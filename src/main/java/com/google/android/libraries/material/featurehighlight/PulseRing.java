/*
 * Draws a solid circle at the target and, behind it, a ring that can grow and fade independently.
 * Its overall alpha is kept in a field and applied to both paints at each draw, and every setter
 * invalidates so that ObjectAnimator can drive the properties by name.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.material.animation.MotionInterpolators;

/**
 * The small circle over the target, and the ring that pulses out of it: scale sizes the circle,
 * pulseScale and pulseAlpha the ring.
 */
public final class PulseRing extends Drawable {
    public float centerX;
    public float centerY;
    public float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pulsePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;
    private float scale = 1f;
    private float pulseScale;
    private float pulseAlpha;

    public PulseRing(int color) {
        paint.setColor(color);
        pulsePaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        if (pulseAlpha > 0f) {
            // pulseAlpha is a fraction that multiplies the overall 0 to 255 alpha, so a pulseAlpha
            // of 0.5 at an alpha of 255 gives (int) 127.5 = 127.
            pulsePaint.setAlpha((int) (pulseAlpha * alpha));
            // pulseScale and pulseAlpha both start at 0, so no ring appears until something
            // animates them.
            canvas.drawCircle(centerX, centerY, radius * pulseScale, pulsePaint);
        }
        // Both paints share one alpha field, so it is applied here on each draw rather than when
        // it is set.
        paint.setAlpha(alpha);
        canvas.drawCircle(centerX, centerY, radius * scale, paint);
    }

    /** Grows the circle in from the given scale. */
    public Animator createStartAnimator(float fromScale) {
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(this,
            PropertyValuesHolder.ofFloat("scale", fromScale, 1f),
            PropertyValuesHolder.ofInt("alpha", 0, 255)).setDuration(350);
        animator.setInterpolator(MotionInterpolators.ENTER_INTERPOLATOR);
        return animator;
    }

    /** Shrinks the circle and the ring away from where they are. */
    public Animator createStopAnimator() {
        // The animator starts from the current values, so stopping partway through a pulse shrinks
        // from where the ring is, without a jump; pulseScale is left as it is.
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(this,
            PropertyValuesHolder.ofFloat("scale", scale, 0f),
            PropertyValuesHolder.ofFloat("pulseAlpha", pulseAlpha, 0f),
            PropertyValuesHolder.ofInt("alpha", alpha, 0)).setDuration(200);
        animator.setInterpolator(MotionInterpolators.EXIT_INTERPOLATOR);
        return animator;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    public float getPulseScale() {
        return pulseScale;
    }

    public void setPulseScale(float pulseScale) {
        this.pulseScale = pulseScale;
        invalidateSelf();
    }

    public float getPulseAlpha() {
        return pulseAlpha;
    }

    public void setPulseAlpha(float pulseAlpha) {
        this.pulseAlpha = pulseAlpha;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Storing alpha here instead of in one paint lets it govern the circle and the ring alike.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes to both paints so that the circle and the ring stay the same color.
        paint.setColorFilter(colorFilter);
        pulsePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
