/*
 * Builder that starts from RoutingPreferences.DEFAULT_INSTANCE, which it passes to the base
 * builder's constructor.
 */
package com.google.maps.proto;

public final class RoutingPreferencesBuilder extends com.google.ag.bl<RoutingPreferences, RoutingPreferencesBuilder> implements com.google.ag.dh {
    RoutingPreferencesBuilder() {
        super(RoutingPreferences.DEFAULT_INSTANCE);
    }
}
