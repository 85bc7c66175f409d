/*
 * Handles an animation's end using the superclass's cancelledAnimators record. A normal end calls
 * restartAnimation with the ring drawable, reports the level to levelListener and notifies
 * completionListener. An end recorded as cancelled only clears the drawable's currentAnimator.
 */
package com.google.android.libraries.material.progress;

import android.animation.Animator;

import com.google.android.libraries.material.animation.CancelAwareAnimatorListener;

final class AnimationEndListener extends CancelAwareAnimatorListener
{
    private final AnimatedProgressDrawable drawable;
    
    AnimationEndListener(final AnimatedProgressDrawable drawable) {
        super();
        this.drawable = drawable;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        if (!cancelledAnimators.containsKey(animator) || !cancelledAnimators.get(animator)) {
            AnimatedProgressDrawable.restartAnimation(this.drawable, this.drawable.ringDrawable);
            // Drawable levels run 0 to 10000, so dividing by 10000.0 gives a fraction: level 2500
            // reports 0.25.
            this.drawable.levelListener.onLevelChanged(this.drawable.getLevel() / 10000.0);
            this.drawable.completionListener.onComplete();
            return;
        }
        this.drawable.currentAnimator = null;
    }
}
