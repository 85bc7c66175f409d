/*
 * Presents the controller's regionProvider as a SpeedLimitModelHolder. It is the target of
 * stateRefresh, while regionProvider itself is the target of visibilityRefresh.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;

final class RegionAdapter implements SpeedLimitModelHolder {
  private final SpeedLimitController controller;

  RegionAdapter(SpeedLimitController controller) {
    this.controller = controller;
  }

  @Override
  public final SpeedLimitViewModel getViewModel() {
    return controller.regionProvider;
  }
}
