/*
 * Pairs a required NavigationEvent with a cool-off flag that defaults to false in the one-argument
 * constructor.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;

public class RouteInfoPair {
    public final boolean cooloffActive;
    public final NavigationEvent routeInfo;

    public RouteInfoPair(NavigationEvent routeInfo) {
        this(routeInfo, false);
    }

    public RouteInfoPair(NavigationEvent routeInfo, boolean cooloffActive) {
        // A null routeInfo throws NullPointerException, and the one-argument constructor reaches
        // this check too because it delegates here.
        if (routeInfo != null) {
            this.routeInfo = routeInfo;
            this.cooloffActive = cooloffActive;
        } else {
            throw new NullPointerException();
        }
    }
}
