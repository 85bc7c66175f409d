/*
 * Keys for the normal and dark style tables in TrafficStyles: selected, alternate and second-leg
 * lines at four traffic levels, incident lines, closures and an invisible style.
 */
package com.google.android.apps.gmm.map.decoration;

public enum RouteStyleKey {
    INVISIBLE,

    SELECTED_FREEFLOW,

    SELECTED_MEDIUM_TRAFFIC,

    SELECTED_HEAVY_TRAFFIC,

    SELECTED_VERY_HEAVY_TRAFFIC,

    ALTERNATE_FREEFLOW,

    ALTERNATE_MEDIUM_TRAFFIC,

    ALTERNATE_HEAVY_TRAFFIC,

    ALTERNATE_VERY_HEAVY_TRAFFIC,

    SECONDLEG_FREEFLOW,

    SECONDLEG_MEDIUM_TRAFFIC,

    SECONDLEG_HEAVY_TRAFFIC,

    SECONDLEG_VERY_HEAVY_TRAFFIC,

    JAMCIDENT_AMBIENT,

    JAMCIDENT_ON_ROUTE,

    JAMCIDENT_OFF_ROUTE,

    CLOSURE
}
