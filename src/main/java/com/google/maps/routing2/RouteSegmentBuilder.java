/*
 * Builder for RouteResponse messages, started from RouteResponse.defaultInstance, with a
 * constructor reachable only within this package.
 */
package com.google.maps.routing2;

public final class RouteSegmentBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RouteResponse, RouteSegmentBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    RouteSegmentBuilder() {
        super(RouteResponse.defaultInstance);
    }
}
