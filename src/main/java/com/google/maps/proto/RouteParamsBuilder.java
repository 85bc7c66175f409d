/*
 * Builder for RouteParams, seeded with RouteParams.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RouteParamsBuilder extends com.google.ag.bl<RouteParams, RouteParamsBuilder> implements com.google.ag.dh {
    RouteParamsBuilder() {
        super(RouteParams.DEFAULT_INSTANCE);
    }
}
