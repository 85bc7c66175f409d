/*
 * Builder for DepartureInfo, seeded with DepartureInfo.DEFAULT_INSTANCE and created by
 * DepartureInfo.a.
 */
package com.google.maps.proto.routing;

public final class DepartureInfoBuilder extends com.google.ag.bl<DepartureInfo, DepartureInfoBuilder> implements com.google.ag.dh {
    DepartureInfoBuilder() {
        super(DepartureInfo.DEFAULT_INSTANCE);
    }
}
