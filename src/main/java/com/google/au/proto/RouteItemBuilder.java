/*
 * Builder for RouteItem, seeded with RouteItem.DEFAULT_INSTANCE and constructed only within this
 * package.
 */
package com.google.au.proto;

public final class RouteItemBuilder extends com.google.ag.bl<RouteItem, RouteItemBuilder> implements com.google.ag.dh {
    RouteItemBuilder() {
        super(RouteItem.DEFAULT_INSTANCE);
    }
}
