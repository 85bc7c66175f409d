/*
 * Starts from RouteSettings.DEFAULT_INSTANCE via bl; RouteSettings's dispatch code 5 creates one.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteSettingsBuilder extends bl<RouteSettings, RouteSettingsBuilder> implements dh{

    RouteSettingsBuilder() {
        super(RouteSettings.DEFAULT_INSTANCE);
    }
}
