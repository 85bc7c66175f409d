/*
 * Builder for RoutingParameters whose package-private constructor seeds it from
 * RoutingParameters.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class RoutingParametersBuilder extends com.google.ag.bl<RoutingParameters, RoutingParametersBuilder> implements com.google.ag.dh {
    RoutingParametersBuilder() {
        super(RoutingParameters.DEFAULT_INSTANCE);
    }
}
