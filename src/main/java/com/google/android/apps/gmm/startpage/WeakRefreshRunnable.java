/*
 * Delayed task that calls refresh on a StartPageRefresher held only weakly, so a pending task does
 * not keep the refresher reachable. Once the refresher is collected, running does nothing.
 */
package com.google.android.apps.gmm.startpage;

import java.lang.ref.WeakReference;

final class WeakRefreshRunnable implements Runnable {
    private final WeakReference<StartPageRefresher> refresherRef;

    WeakRefreshRunnable(StartPageRefresher startPageRefresher) {
        this.refresherRef = new WeakReference<>(startPageRefresher);
    }

    @Override
    public final void run() {
        StartPageRefresher startPageRefresher = this.refresherRef.get();
        if (startPageRefresher != null) {
            startPageRefresher.refresh();
        }
    }
}
