package com.google.android.libraries.material.progress;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * A linear progress bar whose fill moves smoothly to each new level instead of jumping. While the
 * fill is moving, ringDrawable spins; when it arrives, the listeners hear the reached fraction.
 */
public final class AnimatedProgressDrawable extends ProgressDrawable {
    /** Hears the fraction, 0..1, that the fill has reached. */
    public interface LevelListener {
        void onLevelChanged(double fraction);
    }

    /** Hears that the fill has reached its level. */
    public interface CompletionListener {
        void onComplete();
    }

    /** The level, out of 10000, that the fill is moving to. */
    public int level;
    /** The fraction, 0..1, that is shown now. */
    public float progress;
    public final ValueAnimator progressAnimator;
    public final ProgressRingDrawable ringDrawable;
    @f.a.a_2
    public Animator currentAnimator;
    public LevelListener levelListener = fraction -> { };
    public CompletionListener completionListener = () -> { };

    public AnimatedProgressDrawable(ProgressRingDrawable ringDrawable) {
        this.ringDrawable = ringDrawable;
        this.progressAnimator = ValueAnimator.ofFloat(0f);
        this.progressAnimator.setDuration(250L);
        this.progressAnimator.addUpdateListener(new RingProgressUpdater(this));
        this.progressAnimator.addListener(new AnimationEndListener(this));
    }

    @Override
    protected float shownFraction() {
        return progress;
    }

    @Override
    protected boolean onLevelChange(int newLevel) {
        this.level = newLevel;
        if (currentAnimator == null) {
            animateToLevel();
        }
        return true;
    }

    private void animateToLevel() {
        progressAnimator.setFloatValues(progress, level / 10000f);
        currentAnimator = progressAnimator;
        ringDrawable.start();
        progressAnimator.start();
    }

    /**
     * Ends a run of the fill: if the level moved on while it ran, runs again to the new level,
     * else stops the ring.
     */
    static void restartAnimation(AnimatedProgressDrawable drawable, ProgressRingDrawable ring) {
        drawable.currentAnimator = null;
        if (drawable.progress != drawable.level / 10000f) {
            drawable.animateToLevel();
        } else {
            ring.stop();
        }
    }
}
