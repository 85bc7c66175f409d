package com.google.android.apps.gmm.navigation.ui.guidednav.api;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;

/**
 * A listener interface for the {@link GuidedNavView}.
 */
public interface GuidedNavListener extends NavigationUiComponent2 {
  /**
   * Sets whether the view is in the navigating state.
   */
  void setNavigating(boolean isNavigating);

  /**
   * Called when navigation starts.
   */
  void onNavigationStart2();

  /**
   * Called when navigation pauses.
   */
  void onNavigationPause2();

  /**
   * Called when navigation resumes.
   */
  void onNavigationResume2();

  /**
   * Called to show the route overview.
   */
  void onShowRouteOverview();

  /**
   * Called to hide the route overview.
   */
  void onHideRouteOverview();

  /**
   * Called to show the steps of the route.
   */
  void onShowSteps();

  /**
   * Called to hide the steps of the route.
   */
  void onHideSteps();

  /**
   * Called to show the arrival screen.
   */
  void onShowArrival();

  /**
   * Called to hide the arrival screen.
   */
  void onHideArrival();

  /**
   * Called to recenter the map.
   */
  void onRecenter();
}
