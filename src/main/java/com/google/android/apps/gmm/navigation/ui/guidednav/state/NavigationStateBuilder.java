/*
 * Collects the parts of a guided navigation state field by field and turns them into an immutable
 * NavigationState with build. A screen either starts empty or copies an existing state through the
 * copying constructor, changes the public fields it needs, and builds a new state. The builder
 * stays usable after build, so one builder can produce several states.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.state;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilderBase;

import javax.annotation.Nullable;

/** Collects the parts of a {@link NavigationState}; the guided navigation screen edits it. */
public final class NavigationStateBuilder
    extends NavigationSearchQueryBuilderBase<NavigationState, NavigationStateBuilder> {
  @Nullable public Trip trip;
  @Nullable public RerouteInfo rerouteInfo;
  @Nullable public Place destination;
  @Nullable public RouteStep selectedStep;
  public boolean showsAlternates;
  public int stepIndex;
  public boolean scrollable;
  public boolean swipeable;
  public boolean compact;
  /**
   * Starts true, so a state built from a fresh builder has the camera following unless a caller
   * clears it; every other boolean starts false, stepIndex 0 and the nullable parts null.
   */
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
    // The inherited parts are copied as well, so a rebuilt state keeps the camera, search and
    // route list of the state it was made from.
    routeOverlay = state.routeList;
    searchQuery = state.routeSummary;
    navigationMode = state.session;
    stepInfo = state.navigationEvent;
    searchStatus = state.searchStatus;
    enabled = state.enabled;
    showCompass = state.showCompass;
    showTraffic = state.showTraffic;
    uiConfig = state.cameraParams;
    selectedStep = state.selectedStep;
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

  @Override
  public NavigationState build() {
    // The state copies the builder's fields when it is constructed, so later changes to this
    // builder don't reach it.
    return new NavigationState(this);
  }
}
