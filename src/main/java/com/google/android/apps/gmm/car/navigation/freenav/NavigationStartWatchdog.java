/*
 * Runnable that checks, only while the activity is resumed, whether navigation is running, and
 * logs an IllegalStateException when it is not.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.navigation.ui.common.NavigationCommon;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.shared.util.Logger;

/**
 * Reports an error if navigation has not started while the activity is resumed.
 */
final class NavigationStartWatchdog implements Runnable {
  private final FreeNavController controller;

  NavigationStartWatchdog(FreeNavController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    FreeNavController controller = this.controller;
    if (controller.interactionManager.activityResumed) {
      NavigationCommon navigationCommon = controller.session.navigationCommon;
      // Prefers the cached status and falls back to the status provider, as LocationUpdateListener
      // does.
      NavigationStatus status = navigationCommon.cachedStatus;
      if (!((FreeNavState) (status == null
          ? navigationCommon.statusProvider.getStatus() : status)).isNavigating()) {
        // The exception is only logged, never thrown, so the run returns normally either way.
        Logger.logException(new IllegalStateException("Navigation didn't start after 10s in "
            + "projected"));
      }
    }
  }
}
