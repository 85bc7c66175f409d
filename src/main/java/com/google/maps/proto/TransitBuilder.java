/*
 * Builder for RouteInfo2 messages, starting from RouteInfo2.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TransitBuilder extends com.google.ag.bl<RouteInfo2, TransitBuilder> implements com.google.ag.dh {
    TransitBuilder() {
        super(RouteInfo2.DEFAULT_INSTANCE);
    }
}
