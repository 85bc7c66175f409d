/*
 * Builder for RouteStep2, started from RouteStep2.DEFAULT_INSTANCE; RouteStep2.a returns a new one
 * for code 5.
 */
package com.google.maps.proto;

public final class RouteStepBuilder2
        extends com.google.ag.bl<com.google.maps.proto.RouteStep2, RouteStepBuilder2>
        implements com.google.ag.dh {
    RouteStepBuilder2() {
        super(com.google.maps.proto.RouteStep2.DEFAULT_INSTANCE);
    }
}
