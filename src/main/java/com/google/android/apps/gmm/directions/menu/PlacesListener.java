/*
 * Sync listener handed to the place store by the nudge's runnables. It ignores sync completion and
 * allows syncing only while the nudge's account state is active.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.personalplaces.api.PlaceSyncListener;

final class PlacesListener implements PlaceSyncListener {
    private final PlaceShortcutNudge nudge;

    PlacesListener(PlaceShortcutNudge nudge) {
        this.nudge = nudge;
    }

    @Override
    public final void onSyncFinished(boolean b) {
    }

    @Override
    public final boolean canSync() {
        return this.nudge.accountState.isActive();
    }
}
