/*
 * Builder for RoutePreferences, seeded with RoutePreferences.DEFAULT_INSTANCE and creatable only
 * from within this package.
 */
package com.google.au.proto;

public final class RoutePreferencesBuilder extends com.google.ag.bl<RoutePreferences, RoutePreferencesBuilder> implements com.google.ag.dh {
    RoutePreferencesBuilder() {
        super(RoutePreferences.DEFAULT_INSTANCE);
    }
}
