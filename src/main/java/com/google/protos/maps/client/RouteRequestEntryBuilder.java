/*
 * Builder for RouteRequestEntry messages, starting from RouteRequestEntry.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.client;

public final class RouteRequestEntryBuilder extends com.google.ag.bl<RouteRequestEntry, RouteRequestEntryBuilder> implements com.google.ag.dh {
    RouteRequestEntryBuilder() {
        super(RouteRequestEntry.DEFAULT_INSTANCE);
    }
}
