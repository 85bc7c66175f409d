/*
 * Passes RouteTravelOptions.DEFAULT_INSTANCE to its superclass, and only code in this package can
 * construct it.
 */
package com.google.maps.model.directions;

public final class RouteTravelOptionsBuilder extends com.google.ag.bl<RouteTravelOptions, RouteTravelOptionsBuilder> implements com.google.ag.dh {
    RouteTravelOptionsBuilder() {
        super(RouteTravelOptions.DEFAULT_INSTANCE);
    }
}
