/*
 * Decides whether a saved directions request should be resumed, and launches it when it should.
 * isRouteValid accepts a request only when all of these hold: its time-window timestamp is newer
 * than both stored restore timestamps (phone and projected); it is no older than
 * RouteChecks.ninetyMinutesMillis; its travel mode is supported; its window mode is modeTwo; and
 * it is not near the last known location. onRouteReady rebuilds a Trip from the request. It then
 * launches navigation along that trip when the last location is on the route, and otherwise a
 * directions request from the first waypoint to the rest.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.savedroute.RouteChecks;
import com.google.android.apps.gmm.directions.request2.TimeWindow;
import com.google.android.apps.gmm.directions.request2.WindowModeEnum;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.TimeoutMessage;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.LoggedEvent;

final class RouteRefreshListener implements com.google.android.apps.gmm.directions.savedroute.RouteListener {
  private final com.google.android.apps.gmm.directions.RouteDirectionsController owner;

  RouteRefreshListener(final com.google.android.apps.gmm.directions.RouteDirectionsController owner) {
    this.owner = owner;
  }

  /**
   * Nothing is kept between calls, so reset has no work to do.
   */
  @Override
  public final void reset() {}

  @Override
  public final boolean isRouteValid(com.google.android.apps.gmm.directions.request2.DirectionsRequest request) {
    boolean apply0;
    long zero = 0L;
    long timestampMillis;
    com.google.android.apps.gmm.location.updates.LocationProvider locationProvider;
    final com.google.android.apps.gmm.directions.RouteDirectionsController controller;
    controller = this.owner;

    com.google.android.libraries.time.Clock clock;
    clock = controller.clock;
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferences;
    preferences = controller.preferences;
    locationProvider = controller.locationProvider.get();

    // The time window is read only when bit 16 of routeFlags is set; otherwise the timestamp
    // counts as 0. A null window falls back to the default instance, so a set bit still yields a
    // number.
    if ((request.routeFlags & 16) == 16) {
      TimeWindow timeWindow;
      timeWindow = request.timeWindow;
      if (timeWindow == null) {
        timeWindow = TimeWindow.defaultInstance;
      }
      timestampMillis = timeWindow.timestampMillis;
    } else {
      timestampMillis = 0L;
    }
    long l;
    // l is the request's age in milliseconds. It is compared inclusively, so a request exactly
    // ninetyMinutesMillis old still passes.
    l = clock.currentTimeMillis() - request.requestTimeMillis;
    com.google.android.apps.gmm.shared.settings.SettingKey setting;
    setting = com.google.android.apps.gmm.shared.settings.SettingKey.navRestoreLastProjectedTimestamp;
    long projectedTimestamp;
    // Each stored timestamp is read only if its setting is persisted and counts as 0 otherwise;
    // max0 is the newer of the two.
    projectedTimestamp = setting.isPersisted() ? preferences.getLong(setting.toString(), 0L) : 0L;

    setting = com.google.android.apps.gmm.shared.settings.SettingKey.navRestoreLastPhoneTimestamp;
    long max0;
    max0 = Math.max(setting.isPersisted() ? preferences.getLong(setting.toString(), 0L) : zero, projectedTimestamp);
    long max1;
    // Example: stored phone 100, projected 250 and request 300 give max0 250 and max1 300, so 300
    // is written and the first test passes. If the phone setting is persisted, a second call with
    // the same request sees max0 300. Since 300 > 300 is false, that request is then rejected.
    max1 = Math.max(max0, timestampMillis);
    // Remember the newest timestamp seen so far.
    setting = com.google.android.apps.gmm.shared.settings.SettingKey.navRestoreLastPhoneTimestamp;
    // The write happens before the other checks, so a request rejected for age, travel mode,
    // window mode or location still advances the stored phone timestamp.
    if (setting.isPersisted()) {
      String key = setting.toString();
      preferences.sharedPreferences.edit().putLong(key, max1).apply();
    }
    if (timestampMillis > max0) {
      if (l <= RouteChecks.ninetyMinutesMillis) {
        if (RouteChecks.hasSupportedTravelMode(request)) {
          TimeWindow timeWindow;
          timeWindow = request.timeWindow;
          if (timeWindow == null) {
            timeWindow = TimeWindow.defaultInstance;
          }
          // A window mode number of 0 is treated as modeOne; only modeTwo goes on to the location
          // check.
          int mode = WindowModeEnum.forNumber(timeWindow.startOffset);
          if ((mode == 0 ? WindowModeEnum.modeOne : mode) == WindowModeEnum.modeTwo) {
            apply0 = !RouteChecks.isNearLocation(request, locationProvider.getLastLocation());
          } else {
            apply0 = false;
          }
        }
        else {
          apply0 = false;
        }
      }
      else {
        apply0 = false;
      }
    }
    else {
      apply0 = false;
    }
    return apply0;

  }

  @Override
  public final void onRouteReady(final com.google.android.apps.gmm.directions.request2.DirectionsRequest request) {
    com.google.android.apps.gmm.shared.util.proto.SerializedProto noOptions = null;
    com.google.android.apps.gmm.directions.api.NavigationRequest navigationRequest = null;
    final com.google.android.apps.gmm.directions.RouteDirectionsController owner;
    owner = this.owner;
    // Logged on every call before any check. Exactly one of ROUTE_RESUME_STARTED,
    // ROUTE_RESUME_NO_ROUTE or ROUTE_RESUME_UNAVAILABLE follows, depending on the path taken
    // below.
    LoggedEvent requestedEvent = LoggedEvent.ROUTE_RESUME_REQUESTED;
    owner.visualElementLogger.log(requestedEvent, null);
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity;
    baseFragmentActivity = this.owner.activity;
    android.support.v4.app.k_2 fragment;
    android.support.v4.app.z frags;
    com.google.android.apps.gmm.base.fragments.api.FragmentKind kind;
    kind = com.google.android.apps.gmm.base.fragments.api.FragmentKind.ACTIVITY_FRAGMENT;

    // frags stays null when no fragment with the activity-fragment tag is in the stack, and that
    // counts as allowed below.
    fragment = baseFragmentActivity.fragmentStack.entries.find(kind.tag);
    frags = null;
    if (fragment != null) {
      frags = fragment.u_3;
    }
    // If this condition fails, only ROUTE_RESUME_UNAVAILABLE is logged and nothing is converted or
    // launched.
    if (this.owner.isForeground() && this.owner.settings.isEnabled() && ((frags == null) || (!frags.g()))) {
      Trip trip;
      trip = com.google.android.apps.gmm.directions.savedroute.RouteConverter.buildRouteModel(request, this.owner.context, 0);
      if (trip != null) {
        final com.google.android.apps.gmm.directions.RouteDirectionsController controller;
        controller = this.owner;
        // Fragments are cleared before the on-route check. They are therefore cleared even when
        // the trip later turns out to have too few waypoints and nothing is launched.
        controller.activity.clearFragments();
        com.google.android.apps.gmm.map.routing.location.GmmLocation location;
        location = controller.locationProvider.get().getLastLocation();
        com.google.android.apps.gmm.directions.api.DirectionsApi directionsApi;
        // The labeled block picks one request. When the location is on the trip, break resolved
        // exits with a navigation request. When the location is null or off the route, control
        // falls through and builds a directions request instead.
        resolved: {
          if (location != null) {
            TimeoutMessage timeout = controller.clientParameters.getNavigationParameters().config.navigationTimeout;
            // The route tolerance is the configured navigation timeout's maxDistance, taken from
            // the default TimeoutMessage when none is configured.
            if (RouteChecks.isOnRoute(trip, location, (timeout == null ? TimeoutMessage.defaultInstance : timeout).maxDistance, controller.context)) {
              controller.visualElementLogger.log(LoggedEvent.ROUTE_RESUME_STARTED, null);
              directionsApi = controller.requestFactoryProvider.get();
              com.google.android.apps.gmm.directions.api.NavigationRequestBuilder requestBuilder =
                  new com.google.android.apps.gmm.directions.api.NavigationRequestBuilder(
                      com.google.android.apps.gmm.directions.api.NavigationParams.builder(), trip);
              requestBuilder.routeToken = trip.routeToken;
              com.google.android.apps.gmm.directions.api.DirectionsMode mode = com.google.android.apps.gmm.directions.api.DirectionsMode.DEFAULT;
              requestBuilder.params = requestBuilder.params.withMode(mode);
              requestBuilder.resumed = true;
              requestBuilder.params = requestBuilder.params.withResumed(true);
              com.google.android.apps.gmm.directions.api.RouteSelector selector = controller.requestFactoryProvider.get().getRouteSelector();
              if (selector != null) {
                com.google.android.apps.gmm.map.routing.trip.Waypoint[] waypoints = requestBuilder.trip.waypoints;
                com.google.android.apps.gmm.directions.state.DirectionsStateBuilder stateBuilder =
                    new com.google.android.apps.gmm.directions.state.DirectionsStateBuilder();
                stateBuilder.options = requestBuilder.trip.options.parse(
                    (com.google.ag.dp) RouteRequest4.defaultInstance.a(com.google.ag.br.d, null), RouteRequest4.defaultInstance);
                stateBuilder.editable = false;
                // The selection state gets every trip waypoint in order and is marked not
                // editable.
                for (com.google.android.apps.gmm.map.routing.trip.Waypoint waypoint : waypoints) {
                  stateBuilder.waypoints.add(waypoint);
                }
                com.google.android.apps.gmm.directions.api.RouteSelection selection =
                    selector.select(stateBuilder.build(), requestBuilder.trip, requestBuilder.resumed, requestBuilder.routeToken);
                navigationRequest = requestBuilder.params.withRoute(selection).build();
              }
              break resolved;
            }
          }
          com.google.android.apps.gmm.map.routing.trip.Waypoint[] waypoints = trip.waypoints;
          // Waypoint 0 becomes the origin and waypoints 1 to n-1 the destinations, so a
          // three-waypoint trip gives one origin and two destinations. With one or zero waypoints
          // there is no destination, so NO_ROUTE is logged and the method returns.
          if (waypoints.length <= 1) {
            controller.visualElementLogger.log(LoggedEvent.ROUTE_RESUME_NO_ROUTE, null);
            return;
          }
          ImmutableList destinations = (ImmutableList) ImmutableList.copyOf(waypoints).subList(1, trip.waypoints.length);
          controller.visualElementLogger.log(LoggedEvent.ROUTE_RESUME_STARTED, null);
          directionsApi = controller.requestFactoryProvider.get();
          com.google.android.apps.gmm.directions.api.DirectionsRequestParamsBuilder paramsBuilder =
              com.google.android.apps.gmm.directions.api.DirectionsRequestParams.builder()
                  .withTravelMode(trip.travelMode).withOrigin(trip.waypoints[0]).withDestinations(destinations);
          RouteRequest4 options = trip.options.parse(
              (com.google.ag.dp) RouteRequest4.defaultInstance.a(com.google.ag.br.d, null), RouteRequest4.defaultInstance);
          // Options are wrapped in a SerializedProto only when parsing gives a non-null result;
          // otherwise null is passed.
          navigationRequest = paramsBuilder.withOptions(
              options != null ? new com.google.android.apps.gmm.shared.util.proto.SerializedProto(options) : noOptions).build();
        }
        directionsApi.launch(navigationRequest);
      } else {
        this.owner.visualElementLogger.log(LoggedEvent.ROUTE_RESUME_NO_ROUTE, null);
      }
    } else {
      LoggedEvent unavailableEvent = LoggedEvent.ROUTE_RESUME_UNAVAILABLE;
      this.owner.visualElementLogger.log(unavailableEvent, null);
    }
  }
}
