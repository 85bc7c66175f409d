/*
 * Seeds bl with RouteSettings.rdefaultInstance; RouteSettings's a(5) returns new instances.
 */
package com.google.maps.route.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteSettingsBuilder extends bl<RouteSettings, RouteSettingsBuilder> implements dh {
    RouteSettingsBuilder() {
        super(RouteSettings.rdefaultInstance);
    }
}
