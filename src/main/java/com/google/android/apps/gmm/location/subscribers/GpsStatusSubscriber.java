/*
 * Back-reference to the owning filter; registered with the event bus for GPS status events.
 */
package com.google.android.apps.gmm.location.subscribers;

final class GpsStatusSubscriber {
    public final IndoorLocationFilter owner;

    GpsStatusSubscriber(IndoorLocationFilter indoorLocationFilter) {
        this.owner = indoorLocationFilter;
    }
}
