/*
 * Wraps one LocationShareRefresher so it can be the payload that LocationSharingUiHandler casts
 * and reads.
 */
package com.google.android.apps.gmm.locationsharing.cache;

final class ManagerHolder {
    public final LocationShareRefresher manager;

    ManagerHolder(LocationShareRefresher locationShareRefresher) {
        this.manager = locationShareRefresher;
    }
}
