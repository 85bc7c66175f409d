/*
 * Back-reference to the owning filter; registered with the event bus for base-state and boolean
 * events.
 */
package com.google.android.apps.gmm.location.subscribers;

final class LocationEventSubscriber2 {
    public final IndoorLocationFilter owner;

    LocationEventSubscriber2(IndoorLocationFilter indoorLocationFilter) {
        this.owner = indoorLocationFilter;
    }
}
