/*
 * Animator listener that keeps an AnimationHost and whose onAnimationEnd has an empty body, so an
 * animation end reaching it causes no action here.
 */
package com.google.android.libraries.material.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class IdleAnimatorListener extends AnimatorListenerAdapter
{
    private final AnimationHost owner;
    
    IdleAnimatorListener(final AnimationHost owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
    }
}
