/*
 * Builder for RouteEntry, starting from RouteEntry.DEFAULT_INSTANCE and created only from this
 * package.
 */
package com.google.routing.proto.messages;

public final class RouteEntryBuilder extends com.google.ag.bl<RouteEntry, RouteEntryBuilder> implements com.google.ag.dh {
    RouteEntryBuilder() {
        super(RouteEntry.DEFAULT_INSTANCE);
    }
}
