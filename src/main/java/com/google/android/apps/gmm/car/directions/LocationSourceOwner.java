/*
 * Wraps a LocationSource so an event callback can reach it through its payload.
 */
package com.google.android.apps.gmm.car.directions;

public final class LocationSourceOwner {
    public final LocationSource owner;

    LocationSourceOwner(LocationSource owner) {
        this.owner = owner;
    }
}
