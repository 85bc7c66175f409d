/*
 * Package-private builder started from RouteAnnotation.DEFAULT_INSTANCE; RouteAnnotation.a makes
 * one for request 5.
 */
package com.google.maps.api.route;

public final class RouteAnnotationBuilder extends com.google.ag.bl<RouteAnnotation, RouteAnnotationBuilder> implements com.google.ag.dh {
    RouteAnnotationBuilder() {
        super(RouteAnnotation.DEFAULT_INSTANCE);
    }
}
