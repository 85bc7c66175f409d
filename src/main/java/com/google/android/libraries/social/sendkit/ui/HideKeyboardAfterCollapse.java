/*
 * Runnable posted by CollapseAnimatorListener. It hides the soft keyboard for the window that
 * holds the overlay parent, reaching the maximizing view through that listener's public field.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.inputmethod.InputMethodManager;

final class HideKeyboardAfterCollapse implements Runnable {
    private final CollapseAnimatorListener collapseListener;

    @Override
    public final void run() {
        SendKitMaximizingView sendKitMaximizingView = this.collapseListener.maximizingView;
        ((InputMethodManager) sendKitMaximizingView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(sendKitMaximizingView.overlayParent.getWindowToken(), 0);
    }

    HideKeyboardAfterCollapse(CollapseAnimatorListener collapseAnimatorListener) {
        this.collapseListener = collapseAnimatorListener;
    }
}
