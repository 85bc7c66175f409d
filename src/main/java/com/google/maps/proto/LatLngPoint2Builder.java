/*
 * Passes LatLngPoint2's shared default instance up to the com.google.ag.bl constructor.
 */
package com.google.maps.proto;

public final class LatLngPoint2Builder extends com.google.ag.bl<LatLngPoint2, LatLngPoint2Builder> implements com.google.ag.dh {
    LatLngPoint2Builder() {
        super(LatLngPoint2.DEFAULT_INSTANCE);
    }
}
