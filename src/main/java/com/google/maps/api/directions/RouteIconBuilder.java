/*
 * Builder for RouteIcon; its base class is seeded with RouteIcon.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class RouteIconBuilder extends com.google.ag.bl<RouteIcon, RouteIconBuilder> implements com.google.ag.dh {
    RouteIconBuilder() {
        super(RouteIcon.DEFAULT_INSTANCE);
    }
}
