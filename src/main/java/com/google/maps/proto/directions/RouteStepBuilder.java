/*
 * Builder for RouteStep; its constructor starts from RouteStep.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class RouteStepBuilder extends com.google.ag.bl<RouteStep, RouteStepBuilder> implements com.google.ag.dh {
    RouteStepBuilder() {
        super(RouteStep.DEFAULT_INSTANCE);
    }
}
