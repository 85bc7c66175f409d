/*
 * Re-applies the transitioner's panel state to its current transition, and does nothing while no
 * transition is set; refreshViews runs it through the controller's viewUpdater.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

final class ViewRefreshTask implements Dismissable {
  private final GuidedNavPanelTransitioner statusPanelHolder;

  ViewRefreshTask(GuidedNavPanelTransitioner statusPanelHolder) {
    this.statusPanelHolder = statusPanelHolder;
  }

  @Override
  public void onDismiss() {
    if (statusPanelHolder.currentTransition == null) {
      return;
    }
    statusPanelHolder.currentTransition.a(statusPanelHolder.panelState);
  }
}
