package com.google.android.apps.gmm.directions.routing;

/**
 * Describes the source of where the route was obtained from.
 */
public enum RouteSource {
    NONE,
    SHORTCUT,
    OFFLINE,
    LICENSE_PLATE_RESTRICTION,
    NAVIGATION_MEDIA
}
