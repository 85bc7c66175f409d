/*
 * Builder for RouteSettings, seeded with its default instance.
 */
package com.google.maps.routing2;

public final class RouteSettingsBuilder extends com.google.ag.bl<RouteSettings, RouteSettingsBuilder> implements com.google.ag.dh {
    RouteSettingsBuilder() {
        super(RouteSettings.DEFAULT_INSTANCE);
    }
}
