/*
 * Owner reference registered with the event bus for tile change events.
 */
package com.google.android.apps.gmm.location.subscribers;

final class MapEventSubscriber {
    public final IndoorLocationFilter owner;
    MapEventSubscriber(IndoorLocationFilter owner) {
        this.owner = owner;
    }
}
