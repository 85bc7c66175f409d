/*
 * Draws a quarter-turn arc with round caps, rotated by an angle that rotationAnimator moves from 0
 * to 360 on endless repeat. Each repeat fires the listener, which fades currentColor toward the
 * next entry of colors through colorAnimator. Both animators redraw on every update, and stop
 * cancels both.
 */
package com.google.android.libraries.material.progress;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A spinning ring of a quarter turn's arc. While running it turns once a second and, with more
 * than one color, fades to the next color each turn. strokeWidth is half the stroke, as in
 * ProgressSpec.
 */
public final class ProgressRingDrawable extends Drawable implements Animatable {
    public int inset;
    public int strokeWidth;
    public int[] colors;
    public int colorIndex;
    public int currentColor;
    public final ValueAnimator colorAnimator;
    private final ValueAnimator rotationAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float rotation;

    public ProgressRingDrawable(int inset, int strokeWidth, int[] colors) {
        this.inset = inset;
        this.strokeWidth = strokeWidth;
        this.colors = colors;
        // An empty colors array falls back to opaque black, and then the repeat listener never
        // fades.
        this.currentColor = colors.length > 0 ? colors[0] : 0xff000000;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Both ends start equal, so nothing changes until a repeat sets real targets.
        // ArgbEvaluator blends each channel separately, where a plain int blend would mix the
        // packed channels.
        colorAnimator = ValueAnimator.ofInt(currentColor, currentColor);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.addUpdateListener(animator -> {
            currentColor = (Integer) animator.getAnimatedValue();
            invalidateSelf();
        });
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setDuration(1000L);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(animator -> {
            rotation = (Float) animator.getAnimatedValue();
            invalidateSelf();
        });
        rotationAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animator) {
                // With one color there is nothing to fade to. With three, colorIndex goes 0, 1, 2,
                // 0.
                if (ProgressRingDrawable.this.colors.length > 1) {
                    // Starting from the color shown now lets a fade that is still running hand
                    // over without a jump.
                    int previous = currentColor;
                    colorIndex = (colorIndex + 1) % ProgressRingDrawable.this.colors.length;
                    colorAnimator.setIntValues(previous, ProgressRingDrawable.this.colors[colorIndex]);
                    colorAnimator.start();
                }
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        float half = strokeWidth;
        arcBounds.set(getBounds());
        // The stroke is centered on the arc, so insetting by half its width keeps it inside the
        // inset bounds. For example, 48 px bounds, inset 0 and strokeWidth 2 give an arc rect from
        // 2 to 46 and a 4 px stroke that spans 0 to 48.
        arcBounds.inset(inset + half, inset + half);
        paint.setColor(currentColor);
        paint.setStrokeWidth(2 * half);
        // Canvas angles run clockwise from three o'clock, so subtracting 90 puts the arc's start
        // at twelve o'clock when rotation is 0.
        canvas.drawArc(arcBounds, rotation - 90f, 90f, false, paint);
    }

    @Override
    public void start() {
        // Keeps a repeated start from resetting the rotation to 0.
        if (!rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    @Override
    public void stop() {
        rotationAnimator.cancel();
        // Cancelling the fade too stops any color blend from going on redrawing after the ring
        // stops.
        colorAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return rotationAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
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
