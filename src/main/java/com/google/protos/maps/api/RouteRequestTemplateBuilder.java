/*
 * Pairs with RouteRequestTemplate; seeds bl with RouteRequestTemplate.DEFAULT_INSTANCE, the same
 * object as defaultInstance.
 */
package com.google.protos.maps.api;

public final class RouteRequestTemplateBuilder extends com.google.ag.bl<RouteRequestTemplate, RouteRequestTemplateBuilder> implements com.google.ag.dh {
    RouteRequestTemplateBuilder() {
        super(RouteRequestTemplate.DEFAULT_INSTANCE);
    }
}
