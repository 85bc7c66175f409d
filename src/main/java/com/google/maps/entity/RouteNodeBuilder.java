/*
 * Builder typed for ListHeader and seeded with ListHeader.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.maps.entity;

public final class RouteNodeBuilder extends com.google.ag.bl<ListHeader, RouteNodeBuilder> implements com.google.ag.dh {
    RouteNodeBuilder() {
        super(ListHeader.DEFAULT_INSTANCE);
    }
}
