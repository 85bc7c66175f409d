package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.car.base.NavigationMode;

/**
 * A navigation session that the controller can start, stop and complete.
 */
interface NavSession {
  /**
   * Start begins navigation, getMode is matched against state updates, stop dismisses, and
   * notifyDone reports completion.
   */
  void start();

  NavigationMode getMode();

  void stop();

  void notifyDone();
}
