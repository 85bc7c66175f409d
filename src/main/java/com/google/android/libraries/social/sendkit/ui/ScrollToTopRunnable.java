/*
 * Deferred task that jumps the contact list to its first item and then smooth-scrolls to position
 * 0. It does nothing when there is no contact list.
 */
package com.google.android.libraries.social.sendkit.ui;

final class ScrollToTopRunnable implements Runnable {
    private final SendKitView sendKitView;

    @Override
    public final void run() {
        SendKitView sendKitView2 = this.sendKitView;
        if (sendKitView2.contactListView != null) {
            sendKitView2.contactListView.setSelectionFromTop(0, 0);
            sendKitView2.contactListView.smoothScrollToPosition(0);
        }
    }

    ScrollToTopRunnable(SendKitView sendKitView2) {
        this.sendKitView = sendKitView2;
    }
}
