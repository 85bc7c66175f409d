/*
 * Declares the callbacks that MultiStopListener and NavigationListener forward to. Because it
 * extends CardRuleFactory, StartPageController can pass the same object to DirectionsCard as its
 * rule factory.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.directions.waypoints.StopSelection;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.proto.UserActionEvent;
import com.google.routing.proto.request.RouteRequest;

interface DirectionsView extends CardRuleFactory {
    void startMultiStop(com.google.common.c.en<Waypoint> waypoints, RouteRequest routeRequest, @f.a.a_2 UserActionEvent userActionEvent);

    void onStopSelected(StopSelection stopSelection);
}
