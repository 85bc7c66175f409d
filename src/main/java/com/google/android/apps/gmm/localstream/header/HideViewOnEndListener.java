/*
 * Animator listener that sets a view to INVISIBLE (value 4) when its animation ends or is
 * cancelled, so the view keeps its layout space but is no longer drawn.
 */
package com.google.android.apps.gmm.localstream.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideViewOnEndListener extends AnimatorListenerAdapter {
    private final View view;

    HideViewOnEndListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        // The view must be non-null when the callback fires; otherwise this throws a
        // NullPointerException.
        if (view == null) {
            throw new NullPointerException();
        }
        view.setVisibility(4);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        View view = this.view;
        if (view == null) {
            throw new NullPointerException();
        }
        view.setVisibility(4);
    }
}
