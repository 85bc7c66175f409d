/*
 * Builder for RouteSettings, seeded by its package-private constructor from
 * RouteSettings.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class RouteSettingsBuilder extends com.google.ag.bl<RouteSettings, RouteSettingsBuilder> implements com.google.ag.dh {
    RouteSettingsBuilder() {
        super(RouteSettings.DEFAULT_INSTANCE);
    }
}
