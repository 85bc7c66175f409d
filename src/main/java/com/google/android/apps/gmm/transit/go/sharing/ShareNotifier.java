/*
 * Checks whether the route selected in a directions state is the route the transit guidance
 * manager is currently guiding. It also holds the collaborators that ShareStatusUpdater reads
 * directly when it acts on that check. The Lazy fields defer building the account, sharing and
 * sharing-manager objects until get() is called on them.
 */
package com.google.android.apps.gmm.transit.go.sharing;

import android.content.Context;

import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.executor.BackgroundExecutor;
import com.google.android.apps.gmm.transit.go.GuidanceManager;
import com.google.android.libraries.clock.Clock;
import com.google.android.apps.gmm.login.api.AccountManager2;

import javax.inject.Inject;

import java.util.concurrent.Executor;

/**
 * Decides whether the location is shared for the route under transit guidance.
 */
public class ShareNotifier {

  /**
   * Its state is read both for the guided-route check and, in ShareStatusUpdater, for the guidance
   * end time.
   */
  public final GuidanceManager transitComponent;
  public final Clock clock;
  public final Executor executor;
  public final dagger.Lazy<BackgroundExecutor> preferences;
  public final dagger.Lazy<AccountManager2> loginState;
  public final dagger.Lazy<ActivityDependencies> locationSharing;
  /**
   * Asked whether sharing is already active, and reset when it is.
   */
  public final dagger.Lazy<SharingManager> stopNotifier;

  @Inject
  public ShareNotifier(
      GuidanceManager transitComponent,
      Clock clock,
      Executor executor,
      dagger.Lazy<BackgroundExecutor> preferences,
      dagger.Lazy<AccountManager2> loginState,
      dagger.Lazy<ActivityDependencies> locationSharing,
      dagger.Lazy<SharingManager> stopNotifier) {
    this.transitComponent = transitComponent;
    this.clock = clock;
    this.executor = executor;
    this.preferences = preferences;
    this.loginState = loginState;
    this.locationSharing = locationSharing;
    this.stopNotifier = stopNotifier;
  }

  /*
   * True if the selected route of the directions state is the one under transit guidance.
   */
  public final boolean canShareLocation(Context context, DirectionsState directionsState) {
    // The route is found by resolving the trip held in the request, then the leg with the
    // request's leg ID.
    RouteRequest routeRequest = directionsState.getSession().getRouteRequest();

    Route route = null;
    Trip routeDirections = (Trip) routeRequest.getTripHolder().get();
    // With no trip, or no leg matching the ID, the method returns false without asking the
    // guidance state.
    if (routeDirections != null) {
      route = routeDirections.findLegById(routeRequest.getLegId(), context);
    }
    if (route != null) {
      // True only when the guidance state reports that it is guiding this exact route.
      boolean notifyAboutRoute = transitComponent.getState().isGuidingRoute(route);
      return notifyAboutRoute;
    }
    return false;
  }
}
