package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * An animation end listener that sets the visibility of the view to
 * View.INVISIBLE and clears the owner's reference at the end of the
 * animation.
 */
final class HideViewAnimationListener extends AnimatorListenerAdapter {

    private final AppBarAnimator owner;
    private final View view;

    /**
     * The view given here is the one hidden at animation end, and it is not necessarily the view
     * being animated.
     */
    HideViewAnimationListener(AppBarAnimator owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's layout space, unlike GONE, so its siblings do not shift when
        // it hides.
        this.view.setVisibility(View.INVISIBLE);
        owner.owner.listener = null;
    }
}
