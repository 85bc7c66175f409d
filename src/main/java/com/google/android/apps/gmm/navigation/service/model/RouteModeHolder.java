/*
 * Wraps one NavigationSession as routeMode in a public final field, with no null check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.session.NavigationSession;

public class RouteModeHolder {
    public final NavigationSession routeMode;

    public RouteModeHolder(NavigationSession routeMode) {
        this.routeMode = routeMode;
    }
}
