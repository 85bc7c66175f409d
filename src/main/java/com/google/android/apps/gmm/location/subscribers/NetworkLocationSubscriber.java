/*
 * Back-reference to the owning filter; registered with the event bus for network location events.
 */
package com.google.android.apps.gmm.location.subscribers;

final class NetworkLocationSubscriber {
    public final IndoorLocationFilter owner;

    NetworkLocationSubscriber(IndoorLocationFilter indoorLocationFilter) {
        this.owner = indoorLocationFilter;
    }
}
