package com.google.mobilemaps.proto.messages;

/**
 * Builder for RouteRefreshRequest, started from RouteRefreshRequest.DEFAULT_INSTANCE through the
 * package-private constructor.
 */
public final class RouteRefreshRequestBuilder extends com.google.ag.bl<RouteRefreshRequest, RouteRefreshRequestBuilder> implements com.google.ag.dh {
    RouteRefreshRequestBuilder() {
        super(RouteRefreshRequest.DEFAULT_INSTANCE);
    }
}
