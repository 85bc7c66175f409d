/*
 * Made by case 4 of RouteParameters.a; the constructor passes RouteParameters.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.protos.navigation.routing;

public final class RouteParametersBuilder extends com.google.ag.bl<RouteParameters, RouteParametersBuilder> implements com.google.ag.dh {
    RouteParametersBuilder() {
        super(RouteParameters.DEFAULT_INSTANCE);
    }
}
