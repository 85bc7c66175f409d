/*
 * Created by RoutingPreference for request 5; the constructor passes
 * RoutingPreference.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.api.route;

public final class RoutingPreferenceBuilder extends com.google.ag.bl<RoutingPreference, RoutingPreferenceBuilder> implements com.google.ag.dh {
    RoutingPreferenceBuilder() {
        super(RoutingPreference.DEFAULT_INSTANCE);
    }
}
