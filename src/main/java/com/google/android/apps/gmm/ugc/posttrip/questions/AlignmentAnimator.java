/*
 * Positions a card view horizontally from the shared CardAnimator's current state. Settled states
 * snap the view's translation to a fixed offset, and transitional states start an animation
 * between two alignments. The state is read fresh on every callback, so the listener itself keeps
 * nothing but the animator reference.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class AlignmentAnimator implements ViewVisibilityListener {
    private final CardAnimator animator;

    AlignmentAnimator(CardAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onViewChanged(View view, boolean hasFocus) {
        CardAnimator cardAnimator = this.animator;
        // Cases are ordinals of the animator's current state.
        switch (cardAnimator.state.get().ordinal()) {
            // Ordinals 1, 4 and 7 snap to BEGIN, CENTER and END with no animation; the pairs 2/3
            // and 5/6 animate in opposite directions between CENTER and one side.
            case 1:
                view.setTranslationX(cardAnimator.getOffsetForState(Alignment.BEGIN));
                break;
            case 2:
                cardAnimator.animateTransition(view, Alignment.BEGIN, Alignment.CENTER);
                break;
            case 3:
                cardAnimator.animateTransition(view, Alignment.CENTER, Alignment.BEGIN);
                break;
            case 4:
                view.setTranslationX(cardAnimator.getOffsetForState(Alignment.CENTER));
                break;
            case 5:
                cardAnimator.animateTransition(view, Alignment.CENTER, Alignment.END);
                break;
            case 6:
                cardAnimator.animateTransition(view, Alignment.END, Alignment.CENTER);
                break;
            case 7:
                view.setTranslationX(cardAnimator.getOffsetForState(Alignment.END));
                break;
            // Any other ordinal, including 0, leaves the view's translation as it is.
            default:
                break;
        }
    }
}
