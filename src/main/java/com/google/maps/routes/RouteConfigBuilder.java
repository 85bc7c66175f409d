package com.google.maps.routes;

/**
 * Only this package can create one, and creating one passes RouteConfig.DEFAULT_INSTANCE to the bl
 * superclass.
 */
public final class RouteConfigBuilder extends com.google.ag.bl<RouteConfig, RouteConfigBuilder> implements com.google.ag.dh {
    RouteConfigBuilder() {
        super(RouteConfig.DEFAULT_INSTANCE);
    }
}
