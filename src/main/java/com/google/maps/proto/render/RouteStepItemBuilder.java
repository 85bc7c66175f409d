/*
 * Passes RouteStepItem.DEFAULT_INSTANCE to bl's constructor; the constructor is package-private
 * and is called by RouteStepItem's request 5.
 */
package com.google.maps.proto.render;

public final class RouteStepItemBuilder extends com.google.ag.bl<RouteStepItem, RouteStepItemBuilder> implements com.google.ag.dh {
    RouteStepItemBuilder() {
        super(RouteStepItem.DEFAULT_INSTANCE);
    }
}
