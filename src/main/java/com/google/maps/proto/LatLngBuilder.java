/*
 * Builder for LatLng2, made by request 5 from its default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LatLngBuilder extends bl<LatLng2, LatLngBuilder> implements dh {
    LatLngBuilder() {
        super(LatLng2.DEFAULT_INSTANCE);
    }
}
