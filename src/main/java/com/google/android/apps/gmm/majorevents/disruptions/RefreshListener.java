/*
 * Forwards every event-store change notification straight to the host's refresh, passing no event
 * data along.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.majorevents.events.MajorEventListener;

final class RefreshListener implements MajorEventListener {
    private final EventsHost host;

    RefreshListener(EventsHost host) {
        this.host = host;
    }

    @Override
    public final void onEventsChanged() {
        host.refresh();
    }
}
