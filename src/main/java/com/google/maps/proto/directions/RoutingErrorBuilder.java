/*
 * Builder for RoutingError, started from RoutingError.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class RoutingErrorBuilder extends com.google.ag.bl<RoutingError, RoutingErrorBuilder> implements com.google.ag.dh {
    RoutingErrorBuilder() {
        super(RoutingError.DEFAULT_INSTANCE);
    }
}
