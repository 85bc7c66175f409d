package com.google.android.apps.gmm.car.routeselect;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for the route selection page.
 */
public interface RouteSelectViewModel extends ViewModel {

  /**
   * Get the model for a specific route.
   */
  CalloutViewModel getRouteItem(int position);

  /**
   * Get whether this page is enabled.
   */
  Boolean isEnabled();

  /**
   * Get whether the page is currently unlocked.
   */
  Boolean isUnlocked();

  /**
   * Get whether navigation is currently active.
   */
  Boolean isNavigationActive();

  /**
   * Callback for when the user presses the close button.
   */
  DefaultInstanceHolder onCloseClick();

  /**
   * Callback for when the user presses the cancel button.
   */
  DefaultInstanceHolder onCancelClick();

  /**
   * Callback for when the user presses the start button.
   */
  DefaultInstanceHolder onStartClick();

  /**
   * Whether an offline route is selected.
   */
  Boolean isOfflineRouteSelected();

  /**
   * Get whether no routes are available.
   */
  Boolean hasNoRoutes();
}
