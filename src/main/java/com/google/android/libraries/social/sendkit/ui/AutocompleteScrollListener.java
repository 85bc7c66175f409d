/*
 * Moves the SendKit view up or down by the change in the autocomplete range. It does this only
 * while the maximizing view is expanded and no transition animation is running.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RangeListener;

final class AutocompleteScrollListener implements RangeListener {
    private final SendKitMaximizingView maximizingView;

    AutocompleteScrollListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RangeListener
    public final void onRangeChanged(int i, int i2) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        if (sendKitMaximizingView.expanded && !sendKitMaximizingView.animating) {
            SendKitView sendKitView = sendKitMaximizingView.sendKitView;
            // The translation drops by (i - i2), so i=10 and i2=4 move the view 6 px up, and a
            // range that shrinks moves it down.
            sendKitView.setTranslationY(sendKitView.getTranslationY() - (i - i2));
        }
    }
}
