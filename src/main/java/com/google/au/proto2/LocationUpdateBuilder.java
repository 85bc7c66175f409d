/*
 * Extends bl, passing LocationUpdate.DEFAULT_INSTANCE to it; created by case 4 of
 * LocationUpdate.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationUpdateBuilder extends bl<LocationUpdate, LocationUpdateBuilder> implements dh {
    LocationUpdateBuilder() {
        super(LocationUpdate.DEFAULT_INSTANCE);
    }
}
