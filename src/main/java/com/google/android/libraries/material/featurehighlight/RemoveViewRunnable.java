/*
 * End action for dismiss animations that detaches the controller's highlight view from its parent.
 * When the parent is not a ViewGroup, including when there is none, it does nothing.
 */
package com.google.android.libraries.material.featurehighlight;

import android.view.ViewGroup;

final class RemoveViewRunnable implements Runnable {
    private final HighlightAnimationController owner;

    RemoveViewRunnable(HighlightAnimationController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.highlightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.owner.highlightView.getParent()).removeView(this.owner.highlightView);
        }
    }
}
