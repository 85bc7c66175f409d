/*
 * Runnable posted by ImeCollapseAnimatorListener. It hides the soft keyboard for the overlay
 * parent's window, reaching the maximizing view through two chained listener fields:
 * imeCollapseListener, then imeListener.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.inputmethod.InputMethodManager;

final class HideKeyboardAfterImeAction implements Runnable {
    private final ImeCollapseAnimatorListener imeCollapseListener;

    @Override
    public final void run() {
        SendKitMaximizingView sendKitMaximizingView = this.imeCollapseListener.imeListener.maximizingView;
        ((InputMethodManager) sendKitMaximizingView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(sendKitMaximizingView.overlayParent.getWindowToken(), 0);
    }

    HideKeyboardAfterImeAction(ImeCollapseAnimatorListener imeCollapseAnimatorListener) {
        this.imeCollapseListener = imeCollapseAnimatorListener;
    }
}
