/*
 * Builder for RouteRecord, seeded with RouteRecord.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RouteRecordBuilder2 extends com.google.ag.bl<RouteRecord, RouteRecordBuilder2> implements com.google.ag.dh {
    RouteRecordBuilder2() {
        super(RouteRecord.DEFAULT_INSTANCE);
    }
}
