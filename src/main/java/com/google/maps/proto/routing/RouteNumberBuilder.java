/*
 * Its only code, a package-private constructor, passes RouteNumber.DEFAULT_INSTANCE up to bl.
 */
package com.google.maps.proto.routing;

public final class RouteNumberBuilder extends com.google.ag.bl<RouteNumber, RouteNumberBuilder> implements com.google.ag.dh {
    RouteNumberBuilder() {
        super(RouteNumber.DEFAULT_INSTANCE);
    }
}
