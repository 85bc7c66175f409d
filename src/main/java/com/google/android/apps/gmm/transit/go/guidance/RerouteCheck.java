/*
 * Tracking-failure listener that acts only while the tracker's guidance state still has the
 * tracker's current leg active. Unless skipNotViable is set in the transit tracking parameters, it
 * ends tracking with REROUTE_TRIP_NOT_VIABLE. If showNotification is set, it also shows an
 * auto-cancelling notification that opens directions built from the guidance state's current leg.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import android.app.Application;

import com.google.android.apps.gmm.directions.intents.DirectionsIntents;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.intents.IntentType;
import com.google.android.apps.gmm.notification.api.types.NotificationTypes;
import com.google.android.apps.gmm.notification.builders.NotificationSpec;
import com.google.android.apps.gmm.transit.go.tracking.TrackingFailureListener;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.StatusEvent;
import com.google.android.apps.gmm.transit.go.trip.StatusReason;
import com.google.android.apps.maps.R;

import java.util.Arrays;

/**
 * Reports a trip that can no longer be followed and optionally shows a reroute notification.
 */
final class RerouteCheck implements TrackingFailureListener {
  /**
   * Tracker whose config, trip, leg index, guidance state and notification helpers are read on
   * each loss.
   */
  private final TransitTracker checkReroute;

  @Override
  public final void onTrackingLost() {
    boolean skipNotViable = checkReroute.config.getTransitTrackingParameters().skipNotViable;
    boolean showNotification = checkReroute.config.getTransitTrackingParameters().showNotification;
    GuidanceState guidanceState = checkReroute.guidanceState;
    // The leg comes from the tracker's own trip and leg index; a missing leg throws before
    // anything is reported.
    Route route = checkReroute.trip.findLegById(checkReroute.legIndex, checkReroute.application);
    if (route == null) {
      throw new NullPointerException();
    }
    // Nothing happens when the guidance state's trip is not started or it is on a different route.
    if (guidanceState.isRouteActive(route)) {
      if (!skipNotViable) {
        checkReroute.endTracking(new StatusEvent(StatusReason.REROUTE_TRIP_NOT_VIABLE));
      }
      if (showNotification) {
        GuidanceState currentState = checkReroute.guidanceState;
        NotificationSpec notification = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder)
            checkReroute.notificationBuilderFactory
                .create(NotificationTypes.TRANSIT_REROUTE, checkReroute.notificationContext)
                .setSmallIcon(R.drawable.navigation_empty_icon))
            .setTitle(checkReroute.application.getText(R.string.TRANSIT_REROUTE_NOTIFICATION_TITLE_TEXT)))
            .setText(checkReroute.application.getText(R.string.TRANSIT_REROUTE_NOTIFICATION_TEXT));
        // The notification's target leg comes from the guidance state's own trip and leg index,
        // looked up separately from the tracker's; either one missing throws.
        Trip trip = currentState.getTrip();
        if (trip == null) {
          throw new NullPointerException();
        }
        Route currentRoute = trip.findLegById(currentState.getLegIndex(), checkReroute.application);
        if (currentRoute == null) {
          throw new NullPointerException();
        }
        Application application = checkReroute.application;
        Waypoint[] waypoints = currentRoute.waypoints;
        // The directions intent gets the waypoints from index 1 to the end, so the first one is
        // dropped; e.g. [A, B, C] yields [B, C]. The leg's route options are passed along. The
        // notification cancels itself when tapped and is given priority 1.
        NotificationBuilder builder = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder)
            notification.setContentIntent(
                DirectionsIntents.createIntent(
                    application,
                    Arrays.copyOfRange(waypoints, 1, waypoints.length),
                    currentRoute.routeOptions),
                IntentType.ACTIVITY))
            .setAutoCancel(true))
            .setPriority(1))
            .setDefaults(-1);
        checkReroute.notificationManager.show(builder.build());
      }
    }
  }

  RerouteCheck(TransitTracker checkReroute) {
    this.checkReroute = checkReroute;
  }
}
