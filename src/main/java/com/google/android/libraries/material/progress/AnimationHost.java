/*
 * Draws the inherited track and fill, then the sliding segment over them, each part moved by its
 * own animator. progressAnimator eases the shown progress to each new level over 250 ms and
 * redraws every frame. sweepAnimator runs linearly and endlessly, once per 1.5 s, and draw maps
 * its value to the segment's left edge. start, stop and isRunning act only on the sweep, so the
 * fill still moves to new levels while the sweep is stopped.
 */
package com.google.android.libraries.material.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

/**
 * The indeterminate linear bar: a third-wide segment that slides across the track over and over,
 * above the fill of the known progress, which moves smoothly to each new level.
 */
public final class AnimationHost extends ProgressDrawable implements Animatable {
    /** The level, out of 10000, that the fill is moving to. */
    public int level;
    /** The fraction, 0..1, that is shown now. */
    public float progress;
    public final ValueAnimator progressAnimator;
    private final ValueAnimator sweepAnimator;
    private float sweep;

    public AnimationHost() {
        progressAnimator = ValueAnimator.ofFloat(0f);
        progressAnimator.setDuration(250L);
        progressAnimator.addUpdateListener(animator -> {
            progress = (Float) animator.getAnimatedValue();
            invalidateSelf();
        });
        progressAnimator.addListener(new IdleAnimatorListener(this));
        sweepAnimator = ValueAnimator.ofFloat(0f, 1f);
        sweepAnimator.setDuration(1500L);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.addUpdateListener(animator -> {
            sweep = (Float) animator.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected float shownFraction() {
        return progress;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        float segment = bounds.width() / 3f;
        // The segment travels from fully off the left edge to fully off the right: with left 0 and
        // width 300, segment is 100, so sweep 0 gives left -100, sweep 0.5 gives 100..200, and
        // sweep 1 gives 300.
        float left = bounds.left - segment + (bounds.width() + segment) * sweep;
        paint.setColor(color);
        // Scales the color's own alpha by the drawable's: alpha 128 with an opaque color gives
        // 128.
        paint.setAlpha(getAlpha() * android.graphics.Color.alpha(color) / 255);
        // Clamping to the bounds keeps the partly visible segment inside the track at both ends.
        canvas.drawRect(Math.max(bounds.left, left), bounds.top, Math.min(bounds.right, left + segment),
            bounds.bottom, paint);
    }

    @Override
    protected boolean onLevelChange(int newLevel) {
        level = newLevel;
        // Starts from the progress shown now, not from the old level, so a level change during a
        // run carries on from where the fill is; level 5000 targets 0.5.
        progressAnimator.setFloatValues(progress, newLevel / 10000f);
        progressAnimator.start();
        return true;
    }

    @Override
    public void start() {
        // Without this guard, a repeated start would restart the sweep from the left.
        if (!sweepAnimator.isStarted()) {
            sweepAnimator.start();
        }
    }

    @Override
    public void stop() {
        sweepAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return sweepAnimator.isRunning();
    }
}
