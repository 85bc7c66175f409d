/*
 * Route preferences: best route, fewer transfers, less walking, accessible routes.
 */
package com.google.android.apps.gmm.directions.model;

public enum RoutePreference {
    BEST_ROUTE,
    FEWER_TRANSFERS,
    LESS_WALKING,
    PREFER_ACCESSIBLE
}
