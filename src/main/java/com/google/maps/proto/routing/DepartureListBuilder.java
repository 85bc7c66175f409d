/*
 * Builder for DepartureList, seeded with DepartureList.DEFAULT_INSTANCE and created by
 * DepartureList.a.
 */
package com.google.maps.proto.routing;

public final class DepartureListBuilder extends com.google.ag.bl<DepartureList, DepartureListBuilder> implements com.google.ag.dh {
    DepartureListBuilder() {
        super(DepartureList.DEFAULT_INSTANCE);
    }
}
