/*
 * Finishes a card alignment change: it clears the animator's animating flag, records the given
 * alignment as its state, and then calls CurvularViews.unbind on the animator.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.libraries.curvular.CurvularViews;

final class AlignmentRunnable implements Runnable {
    private final CardAnimator target;
    private final Alignment alignment;

    AlignmentRunnable(CardAnimator target, Alignment alignment) {
        this.target = target;
        this.alignment = alignment;
    }

    @Override
    public final void run() {
        CardAnimator target = this.target;
        Alignment alignment = this.alignment;
        target.animating = false;
        target.state.set(alignment);
        CurvularViews.unbind(target);
    }
}
