/*
 * Builder for RouteSelection, starting from its DEFAULT_INSTANCE; only this package can create
 * one.
 */
package com.google.routing.proto.messages;

public final class RouteSelectionBuilder extends com.google.ag.bl<RouteSelection, RouteSelectionBuilder> implements com.google.ag.dh {
    RouteSelectionBuilder() {
        super(RouteSelection.DEFAULT_INSTANCE);
    }
}
