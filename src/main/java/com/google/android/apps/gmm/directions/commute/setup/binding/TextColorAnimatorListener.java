/*
 * Animation listener that, when an animation starts, recolors the remaining-time text of the
 * owning CommuteTimeCard to the card's highlightColor and clears the card's changed flag.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.gmm.directions.commute.setup.layout.CommuteSetupPrimaryLayout;
import com.google.android.libraries.curvular.CurvularViews;

final class TextColorAnimatorListener extends AnimatorListenerAdapter {
    private final CommuteTimeCard owner;

    TextColorAnimatorListener(CommuteTimeCard owner) {
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        TextView titleView;
        // The card may not be bound to a view yet, in which case the lookup stops with no view.
        // The child search uses the layout's binder key for the remaining-time text.
        View current = CurvularViews.getBoundView(this.owner);
        if (current != null) {
            titleView = CurvularViews.findChildView(current, CommuteSetupPrimaryLayout.PRIMARYINFO_TIMEREMAINING_BINDER, TextView.class);
        } else {
            titleView = null;
        }
        // The color change and the flag reset both happen only when the text view was found, so a
        // missing view leaves changed untouched.
        if (titleView != null) {
            titleView.setTextColor(this.owner.highlightColor);
            this.owner.changed = false;
        }
    }
}
