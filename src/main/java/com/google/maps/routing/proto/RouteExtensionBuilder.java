/*
 * Creates RouteExtension builders that start from RouteExtension.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class RouteExtensionBuilder extends com.google.ag.bl<RouteExtension, RouteExtensionBuilder> implements com.google.ag.dh {
    RouteExtensionBuilder() {
        super(RouteExtension.DEFAULT_INSTANCE);
    }
}
