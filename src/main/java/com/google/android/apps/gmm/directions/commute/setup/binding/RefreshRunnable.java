/*
 * Queued by RoutesLoadCallback after a failed routes load; running it makes the owner's picker
 * call fetchRouteFromLocation again.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

final class RefreshRunnable implements Runnable {
    private final RoutesLoadCallback owner;

    @Override
    public final void run() {
        CommuteStationPicker picker = owner.picker;
        picker.fetchRouteFromLocation();
    }

    RefreshRunnable(RoutesLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
