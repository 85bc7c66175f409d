/*
 * Builder for RouteExtras, seeded with RouteExtras.DEFAULT_INSTANCE; it declares no setters.
 */
package com.google.maps.rendering;

public final class RouteExtrasBuilder extends com.google.ag.bl<RouteExtras, RouteExtrasBuilder> implements com.google.ag.dh {
    RouteExtrasBuilder() {
        super(RouteExtras.DEFAULT_INSTANCE);
    }
}
