package com.google.android.apps.gmm.navigation.ui.guidednav.state;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;

import javax.annotation.Nullable;

/**
 * What the guided navigation screen shows at one moment: besides what every navigation screen
 * shows (camera, search along the route, route list), the trip and its progress, the selected step and how the step list may be moved. Immutable;
 * {@link NavigationStateBuilder} makes a changed copy.
 */
public final class NavigationState extends NavigationStatus {
  /** The trip navigated, or null before navigation starts. */
  @Nullable public final Trip trip;
  /** The progress along the route, or null while there is no route. */
  @Nullable public final RerouteInfo rerouteInfo;
  @Nullable public final Place destination;
  /** The step the user inspects, or null. */
  @Nullable public final RouteStep selectedStep;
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
    super(builder);
    this.trip = builder.trip;
    this.rerouteInfo = builder.rerouteInfo;
    this.destination = builder.destination;
    this.selectedStep = builder.selectedStep;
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
