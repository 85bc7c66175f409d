/*
 * Drives the end of a dismiss animation on a FeatureHighlightView. While the set runs the view is
 * marked as animating. When it ends, the listener puts back the target's saved text color, hides
 * the view, drops its animator reference and runs the optional end action.
 */
package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class DismissAnimatorListener extends AnimatorListenerAdapter {
    private final FeatureHighlightView highlightView;
    private final Runnable endAction;

    public DismissAnimatorListener(FeatureHighlightView highlightView, Runnable endAction) {
        this.highlightView = highlightView;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.highlightView.animating = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.highlightView.animating = false;
        // The saved color is written back only when textColorChanged is nonzero and the target is
        // a TextView; any other target is left as it is.
        if (this.highlightView.textColorChanged != 0 && (this.highlightView.targetView instanceof TextView)) {
            ((TextView) this.highlightView.targetView).setTextColor(this.highlightView.textColor);
        }
        // 8 is View.GONE, so the view stops drawing before the end action runs, and that action
        // may detach it.
        this.highlightView.setVisibility(8);
        this.highlightView.animator = null;
        if (this.endAction != null) {
            this.endAction.run();
        }
    }
}
