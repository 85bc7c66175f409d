package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animation end listener that clears the owner's reference at the end of
 * the animation.
 */
final class ClearAnimationListener extends AnimatorListenerAdapter {

    private final AppBarAnimator owner;

    ClearAnimationListener(AppBarAnimator owner) {
        // The listener keeps no state of its own and only sets owner.owner.listener to null when
        // the animation ends.
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // This runs only on animation end, so any code that reads owner.owner.listener sees it
        // non-null until then.
        owner.owner.listener = null;
    }
}
