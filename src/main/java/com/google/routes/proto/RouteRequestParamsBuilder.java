/*
 * Builder for RouteRequestParams that starts from RouteRequestParams.DEFAULT_INSTANCE; only this
 * package can create it.
 */
package com.google.routes.proto;

public final class RouteRequestParamsBuilder extends com.google.ag.bl<RouteRequestParams, RouteRequestParamsBuilder> implements com.google.ag.dh {
    RouteRequestParamsBuilder() {
        super(RouteRequestParams.DEFAULT_INSTANCE);
    }
}
