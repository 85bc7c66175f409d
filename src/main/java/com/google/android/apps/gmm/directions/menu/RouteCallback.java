package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.BaseRouteModel;

/**
 * tryShow passes either a ShortcutNudge or a PlaceShortcutNudge here.
 */
interface RouteCallback {
  /**
   * Receives the nudge that was built for the current route.
   */
  void onRouteChosen(BaseRouteModel route);
}
