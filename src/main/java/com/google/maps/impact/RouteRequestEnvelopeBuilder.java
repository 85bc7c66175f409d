/*
 * Package-private builder type that hands RouteRequestEnvelope.DEFAULT_INSTANCE, set by that
 * class's static block, to the com.google.ag.bl constructor.
 */
package com.google.maps.impact;

public final class RouteRequestEnvelopeBuilder extends com.google.ag.bl<RouteRequestEnvelope, RouteRequestEnvelopeBuilder> implements com.google.ag.dh {
    RouteRequestEnvelopeBuilder() {
        super(RouteRequestEnvelope.DEFAULT_INSTANCE);
    }
}
