/*
 * On every member change, rechecks SMS charges against the full current recipient list from the
 * autocomplete view, without regard to which share target changed.
 */
package com.google.android.libraries.social.sendkit.ui;

final class ContactSelectionHandler implements MemberListener {
    private final SendKitView sendKitView;

    @Override
    public final void onMemberChanged(ShareTarget shareTarget) {
        SendKitView sendKitView2 = this.sendKitView;
        sendKitView2.checkSmsCharges(sendKitView2.autocompleteView.controller.recipientsView.getRecipients());
    }

    ContactSelectionHandler(SendKitView sendKitView2) {
        this.sendKitView = sendKitView2;
    }
}
