/*
 * Callbacks the presenter uses to hand off a chosen route with its navigation session, or to
 * report that the choice was dropped.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.session.NavigationSession;

import javax.annotation.Nullable;

public interface SearchNavigationCallbacks {
    /**
     * route may be null, while the navigation session is passed as the card supplies it.
     */
    void onRouteSelected(@Nullable Route route, NavigationSession navstep);
    void onCancel();
}
