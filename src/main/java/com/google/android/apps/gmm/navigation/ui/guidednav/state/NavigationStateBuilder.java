package com.google.android.apps.gmm.navigation.ui.guidednav.state;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParams;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParamsBuilder;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;

import javax.annotation.Nullable;

/** Collects the parts of a {@link NavigationState}; the guided navigation screen edits it. */
public final class NavigationStateBuilder {
  @Nullable public Trip trip;
  @Nullable public RerouteInfo rerouteInfo;
  @Nullable public Place destination;
  public CameraParams cameraParams = new CameraParamsBuilder().build();
  public SearchStatus searchStatus = SearchStatus.NO_SEARCH;
  @Nullable public RouteStep selectedStep;
  @Nullable public RouteListState routeList;
  public boolean showsAlternates;
  public int stepIndex;
  public boolean scrollable;
  public boolean swipeable;
  public boolean compact;
  public boolean cameraFollowing = true;
  public boolean needsRefresh;
  public boolean hasLocation;
  public boolean loading;
  public boolean keyboardRestricted;

  public NavigationStateBuilder() {}

  /** Starts from the parts of {@code state}. */
  public NavigationStateBuilder(NavigationState state) {
    trip = state.trip;
    rerouteInfo = state.rerouteInfo;
    destination = state.destination;
    cameraParams = state.cameraParams;
    searchStatus = state.searchStatus;
    selectedStep = state.selectedStep;
    routeList = state.routeList;
    showsAlternates = state.showsAlternates;
    stepIndex = state.stepIndex;
    scrollable = state.scrollable;
    swipeable = state.swipeable;
    compact = state.compact;
    cameraFollowing = state.cameraFollowing;
    needsRefresh = state.needsRefresh;
    hasLocation = state.hasLocation;
    loading = state.loading;
    keyboardRestricted = state.keyboardRestricted;
  }

  public NavigationState build() {
    return new NavigationState(this);
  }
}
