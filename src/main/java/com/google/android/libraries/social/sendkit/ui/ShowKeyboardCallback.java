/*
 * On action, switches the captured window to resize for the keyboard and asks for the soft
 * keyboard on the message edit text. It does nothing while that edit text is null.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.Window;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardCallback implements ActionCallback {
    private final SendKitMaximizingView maximizingView;
    /**
     * The window given at construction is the one whose input mode is changed, not the maximizing
     * view's own window field.
     */
    private final Window window;

    ShowKeyboardCallback(SendKitMaximizingView sendKitMaximizingView, Window window) {
        this.maximizingView = sendKitMaximizingView;
        this.window = window;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.ActionCallback
    public final void onAction() {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        Window window = this.window;
        if (sendKitMaximizingView.messageEditText != null) {
            // Mode 16 is SOFT_INPUT_ADJUST_RESIZE. It is set before the keyboard is requested, so
            // the layout shrinks for the keyboard instead of being covered by it.
            window.setSoftInputMode(16);
            InputMethodManager inputMethodManager = (InputMethodManager) sendKitMaximizingView.getContext().getSystemService("input_method");
            // getSystemService can return null, and then no keyboard is requested.
            if (inputMethodManager != null) {
                // Flag 1 is SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(sendKitMaximizingView.messageEditText, 1);
            }
        }
    }
}
