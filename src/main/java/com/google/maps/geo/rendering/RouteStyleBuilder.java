/*
 * Made by RouteStyle.a on request 5, seeded with RouteStyle.DEFAULT_INSTANCE.
 */
package com.google.maps.geo.rendering;

public final class RouteStyleBuilder extends com.google.ag.bl<RouteStyle, RouteStyleBuilder> implements com.google.ag.dh {
    RouteStyleBuilder() {
        super(RouteStyle.DEFAULT_INSTANCE);
    }
}
