/*
 * When contacts are updated, sets the content container's top margin to topOffset and its bottom
 * margin to messageBarHeight, then relayouts it. Unlike the end of the expand animation, the
 * bottom margin does not depend on having a selection.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.ViewGroup;

final class ResetMarginsCallback implements ContactsUpdateListener {
    private final SendKitMaximizingView maximizingView;

    ResetMarginsCallback(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.ContactsUpdateListener
    public final void onUpdate() {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        ((ViewGroup.MarginLayoutParams) sendKitMaximizingView.contentContainer.getLayoutParams()).setMargins(0, sendKitMaximizingView.topOffset, 0, sendKitMaximizingView.messageBarHeight);
        sendKitMaximizingView.contentContainer.requestLayout();
    }
}
