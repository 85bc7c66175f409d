/*
 * Runnable that checks one sync event and schedules a manager reload only when the event type is
 * SYNC_REFRESH. Events of any other type do nothing, so it can be run for every SyncEventBase.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.personalplaces.events.SyncEventType;

/** Reloads places when a sync refresh event arrives. */
final class SyncRefreshTask implements Runnable {

    private final PersonalPlacesManager manager;
    private final SyncEventBase event;

    @Override
    public final void run() {
        PersonalPlacesManager manager = this.manager;
        if (event.getEventType() == SyncEventType.SYNC_REFRESH) {
            manager.scheduleReload();
        }
    }

    SyncRefreshTask(PersonalPlacesManager manager, SyncEventBase event) {
        this.manager = manager;
        this.event = event;
    }
}
