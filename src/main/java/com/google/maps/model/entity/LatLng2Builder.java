/*
 * Builder for LatLng2 whose constructor starts from LatLng2.DEFAULT_INSTANCE.
 */
package com.google.maps.model.entity;

public final class LatLng2Builder extends com.google.ag.bl<LatLng2, LatLng2Builder> implements com.google.ag.dh {
    LatLng2Builder() {
        super(LatLng2.DEFAULT_INSTANCE);
    }
}
