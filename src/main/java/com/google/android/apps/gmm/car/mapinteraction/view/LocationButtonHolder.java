/*
 * Wraps a LocationButton so it can serve as the payload of LocationStateBinding.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

public final class LocationButtonHolder {
    public final LocationButton item;

    LocationButtonHolder(LocationButton item) {
        this.item = item;
    }
}
