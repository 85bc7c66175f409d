/*
 * Builder for LatLng2, seeded with LatLng2's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class LatLngBuilder extends com.google.ag.bl<LatLng2, LatLngBuilder> implements dh {
    LatLngBuilder() {
        super(LatLng2.DEFAULT_INSTANCE);
    }
}
