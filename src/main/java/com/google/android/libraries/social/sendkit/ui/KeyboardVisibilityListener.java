/*
 * Watches layout passes of the maximizing view's tree for the point where the soft keyboard is
 * gone. It then unregisters itself and fires the callback, so the callback runs at most once per
 * registration.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final KeyboardHiddenCallback callback;
    public final SendKitMaximizingView maximizingView;

    public KeyboardVisibilityListener(SendKitMaximizingView sendKitMaximizingView, KeyboardHiddenCallback keyboardHiddenCallback) {
        this.maximizingView = sendKitMaximizingView;
        this.callback = keyboardHiddenCallback;
    }

    @Override
    public final void onGlobalLayout() {
        View rootView = this.maximizingView.getRootView();
        // Example: root 2000, view 1800, navigation bar 120 and status bar 80 give 0, which counts
        // as hidden. A view of 1200 leaves 600, so listening continues.
        int height = ((rootView.getHeight() - this.maximizingView.getHeight()) - this.maximizingView.navigationBarHeight) - this.maximizingView.statusBarHeight;
        // No space is left over beyond the system bars, so the keyboard is gone.
        if (height <= 0) {
            // API levels below 21 use the older removal method. Removing before the callback keeps
            // later layout passes from firing it again.
            if (Build.VERSION.SDK_INT < 21) {
                this.maximizingView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                this.maximizingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            this.callback.onKeyboardHidden();
        }
    }
}
