/*
 * Builder for RouteExtraDetails, seeded with RouteExtraDetails.DEFAULT_INSTANCE through the bl
 * superclass constructor.
 */
package com.google.maps.proto.routing;

public final class RouteExtraDetailsBuilder extends com.google.ag.bl<RouteExtraDetails, RouteExtraDetailsBuilder> implements com.google.ag.dh {
    RouteExtraDetailsBuilder() {
        super(RouteExtraDetails.DEFAULT_INSTANCE);
    }
}
