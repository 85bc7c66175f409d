/*
 * Builder over LatLngE7 starting from LatLngE7.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing;

public final class LatLngE7Builder extends com.google.ag.bl<LatLngE7, LatLngE7Builder> implements com.google.ag.dh {
    LatLngE7Builder() {
        super(LatLngE7.DEFAULT_INSTANCE);
    }
}
