/*
 * Wraps one NavigationEvent as routeInfo in a public final field, with no null check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;

public class RouteInfoHolder {
    public final NavigationEvent routeInfo;

    public RouteInfoHolder(NavigationEvent routeInfo) {
        this.routeInfo = routeInfo;
    }
}
