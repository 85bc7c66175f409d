/*
 * Runnable that asks a StartPageLoadCallback's listener to refresh.
 * StartPageLoadCallback.notifyListener builds it and runs it on the UI thread.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.startpage.cards.StartPageListener;

final class NotifyCancelRunnable implements Runnable {
    private final StartPageLoadCallback callback;

    NotifyCancelRunnable(
            StartPageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        StartPageLoadCallback startPageCallback = this.callback;
        StartPageListener startPageListener = startPageCallback.listener;
        // A null listener ends in NullPointerException, but notifyListener creates this runnable
        // only after checking that the listener is non-null.
        if (startPageListener != null) {
            startPageListener.onRefresh();
            return;
        }
        throw new NullPointerException();
    }
}
