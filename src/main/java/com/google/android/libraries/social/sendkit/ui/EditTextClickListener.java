/*
 * On click, swaps the "sending as" label for the message edit text, focuses the edit text and asks
 * the input method to show the soft keyboard for it.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class EditTextClickListener implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    EditTextClickListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        // GONE (8) for the label and VISIBLE (0) for the edit text, so only one of the two is laid
        // out.
        sendKitMaximizingView.sendingAsLabel.setVisibility(8);
        sendKitMaximizingView.messageEditText.setVisibility(0);
        // showSoftInput only acts on a view that has focus, so focus is requested first.
        sendKitMaximizingView.messageEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) sendKitMaximizingView.getContext().getSystemService("input_method");
        // getSystemService can return null, and then no keyboard is requested.
        if (inputMethodManager != null) {
            // Flag 1 is SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(sendKitMaximizingView.messageEditText, 1);
        }
    }
}
