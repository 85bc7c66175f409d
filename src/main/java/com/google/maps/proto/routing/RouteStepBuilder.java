/*
 * Package-private constructor passes RouteStep.DEFAULT_INSTANCE to superclass bl; RouteStep's
 * request 5 creates one.
 */
package com.google.maps.proto.routing;

public final class RouteStepBuilder extends com.google.ag.bl<RouteStep, RouteStepBuilder> implements com.google.ag.dh {
    RouteStepBuilder() {
        super(RouteStep.DEFAULT_INSTANCE);
    }
}
