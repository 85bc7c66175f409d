package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.surveys.proto.trigger.SurveyTriggerEvent;

/**
 * This presenter listens for when a drive is near the end of a longer route and triggers feedback.
 */
@LocationSensorsAnnotation(threadType = ThreadType.UI_THREAD)
public final class ArrivalFeedbackPresenter extends AbstractGuidedNavPresenter {
  /** Minimum distance between the first two waypoints for a route to qualify. */
  private static final double MIN_ROUTE_LENGTH = 5000;

  /** Maximum distance driver can be from the end of the route before happiness is recorded. */
  private static final double MAX_DISTANCE_FROM_END = 5000;

  /** Whether the route qualifies to have happiness recorded. */
  private Boolean longRoute;

  /** Whether a driver has been near the ending of a long route. */
  private boolean nearDestination = false;
  /** Second waypoint of the route, used to tell whether the driver is near the end. */
  @f.a.a_2
  private LatLng2 secondPoint;

  /** Whether the happiness feedback was already sent for this driving session. */
  private boolean feedbackSent = false;

  /**
   * May be null. The survey is then skipped, but feedbackSent is still set.
   */
  private final SurveyTrigger happinessTracker;
  @f.a.a_2 private final String sessionId;

  public ArrivalFeedbackPresenter(
      GuidedNavListener navigationNotifier,
      NavigationView navigationView,
      SurveyTrigger happinessTracker,
      @f.a.a_2 String sessionId) {
    super(navigationNotifier, navigationView);
    this.happinessTracker = happinessTracker;
    this.sessionId = sessionId;
  }

  /**
   * Qualification runs once per instance, on the first active state, and is never rerun. Until
   * then longRoute stays null.
   */
  @Override
  public void onRouteChanged(NavigationState newNavigationState,
      @f.a.a_2 NavigationState oldNavigationState) {
    // Find out whether the route we've started qualifies.
    if (longRoute == null) {
      // Inactive states return here before qualification, so longRoute is never unboxed while
      // null.
      if (!newNavigationState.isNavigating()) {
        return;
      }
      NavigationProgress progress = newNavigationState.routeState.progress;
      Waypoint[] steps = progress
          .steps[progress.routeDetails.getSelectedIndex()].route.waypoints;
      LatLng2 firstPoint = steps[0].location;
      if (firstPoint != null) {
        // The distance is measured between the first two waypoints. Example: 6000 apart qualifies,
        // while exactly 5000 does not, since the comparison is strict.
        LatLng2 lastLatLng = steps[1].location;
        if (lastLatLng != null) {
          secondPoint = lastLatLng;
          longRoute = GeoMath.distance(firstPoint, secondPoint) > MIN_ROUTE_LENGTH;
        } else {
          longRoute = false;
        }
      } else {
        longRoute = false;
      }
    }

    if (!longRoute) {
      return;
    }

    // Keep track of if we've been near the end of the route.
    if (!nearDestination && newNavigationState.isNavigating()) {
      LocationFix lastLocation = newNavigationState.routeState.location;
      if (lastLocation != null) {
        LatLng2 nowLatLng = new LatLng2(lastLocation.getLatitude(),
            lastLocation.getLongitude());
        // Example: a fix 4999 from the second waypoint counts as near, and 5000 does not.
        nearDestination = GeoMath.distance(nowLatLng, secondPoint) < MAX_DISTANCE_FROM_END;
      }
    }

    // Do not record feedback for driving if it has been recorded for this session.
    if (feedbackSent) {
      return;
    }

    // If we have been near the end of the route and the route has ended, show the driving
    // happiness tracker for the current session.
    if ((!newNavigationState.isNavigating() || newNavigationState.routeState.arrived
        || newNavigationState.pendingEvent != null)
        && nearDestination) {
      // The route has ended when the state is inactive, arrived, or has a pending event. The
      // survey fires at most once per instance.
      if (happinessTracker != null) {
        happinessTracker.maybeShowSurvey(SurveyTriggerEvent.AFTER_NAVIGATION_COMPLETE, sessionId);
      }
      feedbackSent = true;
    }
  }
}
