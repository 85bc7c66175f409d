/*
 * Animator listener that, when the animation starts, makes a view VISIBLE (value 0) at alpha 0, so
 * nothing shows until its alpha is raised. A null view throws a NullPointerException.
 */
package com.google.android.apps.gmm.localstream.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ShowViewOnStartListener extends AnimatorListenerAdapter {
    private final View view;

    ShowViewOnStartListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        if (view == null) {
            throw new NullPointerException();
        } else {
            view.setVisibility(0);
            view = this.view;
            if (view == null) {
                throw new NullPointerException();
            } else {
                view.setAlpha(0.0F);
            }
        }
    }
}
