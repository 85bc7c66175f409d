/*
 * On dismiss, takes focus away from the message edit text and hides the soft keyboard, using the
 * window token of the overlay parent. Nothing happens while messageEditText is null.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class HideKeyboardCallback implements DismissCallback {
    private final SendKitMaximizingView maximizingView;

    HideKeyboardCallback(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.DismissCallback
    public final void onDismiss() {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        EditText messageEditText = sendKitMaximizingView.messageEditText;
        if (messageEditText != null) {
            // Focus is cleared first so the edit text does not keep input after the keyboard is
            // hidden; any view attached to the window supplies a usable token.
            messageEditText.clearFocus();
            ((InputMethodManager) sendKitMaximizingView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(sendKitMaximizingView.overlayParent.getWindowToken(), 0);
        }
    }
}
