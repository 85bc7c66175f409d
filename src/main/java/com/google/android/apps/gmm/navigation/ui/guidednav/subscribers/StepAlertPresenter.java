/*
 * Sends a NavigationAnchor for the destination waypoint while navigating. The anchor is built from
 * the second waypoint's step detail and an estimated finish time, then handed to the event bus's
 * unregister. alertedSteps remembers the feature ids already sent, so later route changes with the
 * same id do not repeat the alert until onResume empties the list. Routes with intermediate stops
 * are examined only when navigation has just begun.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.ui.events.NavigationAnchor;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.time.Clock;
import com.google.maps.protos.directions.travel.TravelMode;
import com.google.maps.routing2.StepDetail;
import com.google.maps.routing2.TimedReading;

import java.util.ArrayList;

/**
 * Responsible for broadcasting destination step information in a navigation session.
 */
public final class StepAlertPresenter extends AbstractGuidedNavPresenter {
  private final Clock clock;
  private final EventBus eventBus;

  /**
   * Waypoints that have already been alerted for.
   */
  private final ArrayList<FeatureId> alertedSteps = new ArrayList<>();

  @f.b.a_2
  public StepAlertPresenter(GuidedNavListener navigationNotifier, NavigationView navigationView,
      Clock clock, EventBus eventBus) {
    super(navigationNotifier, navigationView);
    // Both the clock and the event bus are required; a null for either throws NullPointerException
    // during construction.
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
  }

  @Override
  public void onResume() {
    alertedSteps.clear();
  }

  @Override
  public void onRouteChanged(NavigationState newNavigationState,
      @f.a.a_2 NavigationState oldNavigationState) {
    if (!newNavigationState.isNavigating()) {
      return;
    }

    // True when there was no active previous state.
    boolean firstRoute = oldNavigationState == null || !oldNavigationState.isNavigating();

    NavigationProgress progress = newNavigationState.routeState.progress;
    Route route = progress.steps[progress.routeDetails.getSelectedIndex()].route;
    // Integer division truncates, so 1999 ms becomes 1 s.
    long currentTimeSeconds = clock.nowMillis() / 1000L;

    Waypoint[] waypoints = route.waypoints;
    if (waypoints.length > 2 && !firstRoute) {
      // Routes with stops are only handled on the first active state.
      return;
    }

    // The route must hold at least two waypoints, since index 1 is read as the destination. A
    // missing step detail ends the call without recording anything.
    StepDetail destinationStepDetail = waypoints[1].getStepDetail();
    if (destinationStepDetail == null) {
      return;
    }

    FeatureId featureId = waypoints[1].featureId;
    if (featureId == null || alertedSteps.contains(featureId)) {
      // We don't know which step this is, or have alerted on this one before.
      return;
    }

    // The timestamp is compared with the current time only when bit 256 of kind and bit 1 of the
    // reading's count are both set. A missing reading falls back to the default instance.
    if ((destinationStepDetail.kind & 256) == 256) {
      TimedReading location = destinationStepDetail.location;
      if (location == null) {
        location = TimedReading.DEFAULT_INSTANCE;
      }
      if ((location.count & 1) != 0) {
        if (location.timestamp < currentTimeSeconds) {
          // The step's time is already in the past.
          return;
        }
      }
    }

    // The id is recorded before the anchor is sent, so a later route change with the same id
    // returns early at the check above.
    alertedSteps.add(featureId);

    TravelMode travelMode = route.travelMode;
    // Transit routes use getTransitDuration and other modes use route.duration. For example, a
    // current time of 1000 s and a duration of 600 gives 1600.
    long finishTimeSeconds =
        currentTimeSeconds
            + (travelMode != TravelMode.TRANSIT
                ? route.duration
                : route.getTransitDuration());
    NavigationAnchor anchor = new NavigationAnchor(destinationStepDetail, finishTimeSeconds);
    eventBus.unregister(anchor);
  }

  @Override
  public void onActivate() {}

  @Override
  public void onPause() {}

  @Override
  public void onSaveState(Bundle outState) {}

  @Override
  public void onRestoreState(Bundle savedInstanceState) {}

  @Override
  public void onConfigChanged(Configuration config) {}
}
