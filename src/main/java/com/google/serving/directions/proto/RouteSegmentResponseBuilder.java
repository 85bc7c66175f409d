/*
 * Creates builders for RouteSegmentResponse. The package-private constructor passes
 * RouteSegmentResponse.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.serving.directions.proto;

public final class RouteSegmentResponseBuilder extends com.google.ag.bl<RouteSegmentResponse, RouteSegmentResponseBuilder> implements com.google.ag.dh {
    RouteSegmentResponseBuilder() {
        super(RouteSegmentResponse.DEFAULT_INSTANCE);
    }
}
