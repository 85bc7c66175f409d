/*
 * Builder for RouteStep, started from RouteStep.DEFAULT_INSTANCE and created by RouteStep.a case
 * 4.
 */
package com.google.maps.routing2;

public final class RouteStepBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RouteStep, RouteStepBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    RouteStepBuilder() {
        super(RouteStep.DEFAULT_INSTANCE);
    }
}
