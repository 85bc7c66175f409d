/*
 * Seeds bl with RouteStepDetails.DEFAULT_INSTANCE; package-private, so RouteStepDetails' request 5
 * makes it.
 */
package com.google.maps.proto.routes;

public final class RouteStepDetailsBuilder extends com.google.ag.bl<RouteStepDetails, RouteStepDetailsBuilder> implements com.google.ag.dh {
    RouteStepDetailsBuilder() {
        super(RouteStepDetails.DEFAULT_INSTANCE);
    }
}
