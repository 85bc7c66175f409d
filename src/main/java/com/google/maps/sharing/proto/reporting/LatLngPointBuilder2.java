/*
 * Builder for this package's LatLngPoint, seeded with its DEFAULT_INSTANCE; only this package can
 * create one.
 */
package com.google.maps.sharing.proto.reporting;

public final class LatLngPointBuilder2 extends com.google.ag.bl<LatLngPoint, LatLngPointBuilder2> implements com.google.ag.dh {
    LatLngPointBuilder2() {
        super(LatLngPoint.DEFAULT_INSTANCE);
    }
}
