/*
 * When run, drops the refresher's scheduledTask reference and then requests a refresh for its
 * current account, passing false as the second argument.
 */
package com.google.android.apps.gmm.locationsharing.cache;

final class ClearPendingRunnable implements Runnable {
    private final LocationShareRefresher owner;

    ClearPendingRunnable(LocationShareRefresher locationShareRefresher) {
        this.owner = locationShareRefresher;
    }

    @Override
    public final void run() {
        LocationShareRefresher locationShareRefresher = this.owner;
        locationShareRefresher.scheduledTask = null;
        locationShareRefresher.requestRefresh(locationShareRefresher.currentAccount, false);
    }
}
