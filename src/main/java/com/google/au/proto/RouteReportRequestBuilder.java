/*
 * Builder for RouteReportRequest that starts from RouteReportRequest.DEFAULT_INSTANCE; only this
 * package can construct it.
 */
package com.google.au.proto;

public final class RouteReportRequestBuilder extends com.google.ag.bl<RouteReportRequest, RouteReportRequestBuilder> implements com.google.ag.dh {
    RouteReportRequestBuilder() {
        super(RouteReportRequest.DEFAULT_INSTANCE);
    }
}
