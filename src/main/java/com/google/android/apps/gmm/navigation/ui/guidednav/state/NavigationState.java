package com.google.android.apps.gmm.navigation.ui.guidednav.state;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParams;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;

import javax.annotation.Nullable;

/**
 * What the guided navigation screen shows at one moment: the trip and its progress, the camera,
 * the search along the route, the selected step and how the step list may be moved. Immutable;
 * {@link NavigationStateBuilder} makes a changed copy.
 */
public final class NavigationState {
  /** The trip navigated, or null before navigation starts. */
  @Nullable public final Trip trip;
  /** The progress along the route, or null while there is no route. */
  @Nullable public final RerouteInfo rerouteInfo;
  @Nullable public final Place destination;
  public final CameraParams cameraParams;
  public final SearchStatus searchStatus;
  /** The step the user inspects, or null. */
  @Nullable public final RouteStep selectedStep;
  @Nullable public final RouteListState routeList;
  public final boolean showsAlternates;
  /** The alternate selected while alternates are shown. */
  public final int stepIndex;
  public final boolean scrollable;
  public final boolean swipeable;
  public final boolean compact;
  public final boolean cameraFollowing;
  public final boolean needsRefresh;
  public final boolean hasLocation;
  public final boolean loading;
  public final boolean keyboardRestricted;

  NavigationState(NavigationStateBuilder builder) {
    this.trip = builder.trip;
    this.rerouteInfo = builder.rerouteInfo;
    this.destination = builder.destination;
    this.cameraParams = builder.cameraParams;
    this.searchStatus = builder.searchStatus;
    this.selectedStep = builder.selectedStep;
    this.routeList = builder.routeList;
    this.showsAlternates = builder.showsAlternates;
    this.stepIndex = builder.stepIndex;
    this.scrollable = builder.scrollable;
    this.swipeable = builder.swipeable;
    this.compact = builder.compact;
    this.cameraFollowing = builder.cameraFollowing;
    this.needsRefresh = builder.needsRefresh;
    this.hasLocation = builder.hasLocation;
    this.loading = builder.loading;
    this.keyboardRestricted = builder.keyboardRestricted;
  }

  /** Whether a trip is being navigated. */
  public boolean isNavigating() {
    return trip != null;
  }

  /** Whether the progress along a route is known. */
  public boolean hasRoute() {
    return rerouteInfo != null;
  }
}
