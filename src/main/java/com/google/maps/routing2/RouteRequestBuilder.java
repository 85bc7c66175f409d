/*
 * Builder for RouteRequest, started from RouteRequest.DEFAULT_INSTANCE; RouteRequest.a case 4
 * creates it.
 */
package com.google.maps.routing2;

public final class RouteRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RouteRequest, RouteRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    RouteRequestBuilder() {
        super(RouteRequest.DEFAULT_INSTANCE);
    }
}
