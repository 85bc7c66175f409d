package com.google.maps.routing.data;

/**
 * Only this package can create one, and creating one passes RouteKey.DEFAULT_INSTANCE to the bl
 * superclass.
 */
public final class RouteKeyBuilder extends com.google.ag.bl<RouteKey, RouteKeyBuilder> implements com.google.ag.dh {
    RouteKeyBuilder() {
        super(RouteKey.DEFAULT_INSTANCE);
    }
}
