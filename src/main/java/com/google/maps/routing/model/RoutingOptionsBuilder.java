/*
 * Builder creatable only within this package, seeded through its superclass with
 * RoutingOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.model;

public final class RoutingOptionsBuilder extends com.google.ag.bl<RoutingOptions, RoutingOptionsBuilder> implements com.google.ag.dh {
    RoutingOptionsBuilder() {
        super(RoutingOptions.DEFAULT_INSTANCE);
    }
}
