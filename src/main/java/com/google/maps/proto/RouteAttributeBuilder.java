/*
 * Builder for RouteAttribute, seeded with RouteAttribute.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RouteAttributeBuilder extends com.google.ag.bl<RouteAttribute, RouteAttributeBuilder> implements com.google.ag.dh {
    RouteAttributeBuilder() {
        super(RouteAttribute.DEFAULT_INSTANCE);
    }
}
