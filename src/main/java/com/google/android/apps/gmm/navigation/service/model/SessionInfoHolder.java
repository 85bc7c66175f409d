/*
 * Wraps a NavigationEvent named routeStatus, which the constructor stores as given, so nothing
 * stops it from being null.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class SessionInfoHolder {
    public final @f.a.a_2 NavigationEvent routeStatus;

    public SessionInfoHolder(@f.a.a_2 NavigationEvent routeStatus) {
        this.routeStatus = routeStatus;
    }
}
