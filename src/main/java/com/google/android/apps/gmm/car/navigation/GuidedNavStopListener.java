/*
 * Moves the shared session from guided back to free navigation. It requires guidedNav to be set,
 * and closes that controller's readiness gates if the session is resumed. It then clears guidedNav
 * and points refinements and search back at freeNav with isGuided false.
 */
package com.google.android.apps.gmm.car.navigation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.apps.gmm.car.directions.ReadinessGate;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavController;
import com.google.android.apps.gmm.car.navigation.guidednav.Refreshable;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Listens to when a guided nav session is ended.
 */
final class GuidedNavStopListener implements Refreshable {

  private final FreeNavSession sharedState;

  GuidedNavStopListener(FreeNavSession sharedState) {
    this.sharedState = sharedState;
  }

  @Override
  public void onRefresh() {
    GuidedNavController guidedNav = sharedState.guidedNav;
    if (guidedNav == null) {
      throw new IllegalStateException();
    }

    // SessionStartTask activates the gates only while resumed, so they are closed only then. Each
    // gate must still be active or this throws. The sub-controller's gate closes before the main
    // one, the reverse of activation order.
    if (sharedState.resumed) {
      ReadinessGate subGate = guidedNav.subController.readiness;
      if (!subGate.active) {
        throw new IllegalStateException();
      }
      subGate.active = false;
      subGate.refresh();
      ReadinessGate gate = guidedNav.readiness;
      if (!gate.active) {
        throw new IllegalStateException();
      }
      gate.active = false;
      gate.refresh();
    }

    sharedState.guidedNav = null;

    sharedState.refinements.navListener =
        (NavigationListener) checkNotNull(sharedState.freeNav.navUi.listener);
    sharedState.refinements.container = checkNotNull(sharedState.freeNav.container);

    ThreadType.UI_THREAD.checkThread(true);
    sharedState.searchState.sink = sharedState.freeNav;
    sharedState.searchStatus.isGuided = false;
  }
}
