package com.google.android.apps.gmm.car.routeselect;

/**
 * Actions the route selection presenter forwards from its buttons and route item moves.
 */
public interface RouteSelectActions {

  /**
   * Called when the user presses the close button.
   */
  void onClose();

  /**
   * Called when the user presses the start button.
   */
  void onStart();

  /**
   * Called when the user presses the cancel button.
   */
  void onCancel();

  /**
   * Called when the selected route changes.
   */
  void onRouteChanged();
}
