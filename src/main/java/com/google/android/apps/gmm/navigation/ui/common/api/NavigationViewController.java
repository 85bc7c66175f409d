/*
 * Interface through which navigation UI code pushes search progress, route summaries, navigation
 * state, step data, focus points, zoom and overlay choices into the map view, and asks it to
 * refresh.
 */
package com.google.android.apps.gmm.navigation.ui.common.api;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.camera.api.RouteSection;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;
import javax.annotation.Nullable;

import java.util.List;

/**
 * Updates the navigation map view.
 */
public interface NavigationViewController {
  boolean applySearchQuery(RouteSummary searchItem);

  /**
   * Deprecated, so new callers should not add uses.
   */
  @Deprecated
  void clearRoute();

  void showSearch();

  void hideSearch();

  void refreshViews();

  void onSearchStart();

  void onSearchComplete();

  void onNavigationEnded();

  void onNavigationPaused();

  void setNavigationState(@Nullable NavigationState state);

  void setFocusLocation(WorldPoint openLocation);

  void onRouteUpdated();

  void setStepData(@Nullable NavigationEvent displayState);

  void setSearchParams(SearchStatus searchStatus);

  void setRouteOverlay(@Nullable RouteListState routes);

  void setZoomLevel(@Nullable Float zoomLevel);

  /**
   * Takes a list of points plus four switches: full route, animation, an integer map mode and a
   * UI-only zoom.
   */
  void showRouteSteps(
      List<WorldPoint> location, boolean showFullRoute, boolean animated, int mapMode, boolean uiZoomOnly);

  void setRouteVisible(boolean visible);

  /**
   * Varargs, so a call may pass no sections at all and the method then receives an empty array.
   */
  void setVisibleOverlays(boolean showPegman, RouteSection... sections);
}
