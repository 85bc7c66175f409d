/*
 * Builder type for Route, created by case 4 of Route's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class RouteBuilder extends com.google.ag.bl<Route, RouteBuilder> implements dh {
    RouteBuilder() {
        super(Route.DEFAULT_INSTANCE);
    }
}
