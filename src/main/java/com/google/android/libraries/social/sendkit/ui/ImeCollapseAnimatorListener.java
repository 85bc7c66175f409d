/*
 * Finishes the collapse started by a Done action. It clears focus from the message field and
 * un-expands the autocomplete view. Then, on API levels above 26 only, it reports edit start and
 * posts the keyboard-hiding task.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

final class ImeCollapseAnimatorListener extends AnimatorListenerAdapter {
    public final ImeActionListener imeListener;

    ImeCollapseAnimatorListener(ImeActionListener imeActionListener) {
        this.imeListener = imeActionListener;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.imeListener.maximizingView.messageEditText.clearFocus();
        this.imeListener.maximizingView.sendKitView.autocompleteView.setExpanded(false);
        // On API 26 and below, neither the callback nor the keyboard hiding happens here.
        if (Build.VERSION.SDK_INT > 26) {
            MaximizeCallbacks maximizeCallbacks = this.imeListener.maximizingView.stateCallback;
            if (maximizeCallbacks != null) {
                maximizeCallbacks.onEditStart();
            }
            this.imeListener.maximizingView.overlayParent.post(new HideKeyboardAfterImeAction(this));
        }
    }
}
