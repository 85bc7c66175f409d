/*
 * Builder whose constructor hands RouteAnnotations.DEFAULT_INSTANCE to the superclass as its base
 * message.
 */
package com.google.maps.model.routing;

public final class RouteAnnotationsBuilder extends com.google.ag.bl<RouteAnnotations, RouteAnnotationsBuilder> implements com.google.ag.dh {
    RouteAnnotationsBuilder() {
        super(RouteAnnotations.DEFAULT_INSTANCE);
    }
}
