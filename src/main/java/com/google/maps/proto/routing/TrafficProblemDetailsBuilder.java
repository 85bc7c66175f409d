/*
 * Package-private constructor starting from TrafficProblemDetails.DEFAULT_INSTANCE; reading it
 * forces that class's static block to run first.
 */
package com.google.maps.proto.routing;

public final class TrafficProblemDetailsBuilder extends com.google.ag.bl<TrafficProblemDetails, TrafficProblemDetailsBuilder> implements com.google.ag.dh {
    TrafficProblemDetailsBuilder() {
        super(TrafficProblemDetails.DEFAULT_INSTANCE);
    }
}
