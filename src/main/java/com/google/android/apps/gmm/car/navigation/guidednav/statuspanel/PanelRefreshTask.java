package com.google.android.apps.gmm.car.navigation.guidednav.statuspanel;

/**
 * Task that rebinds the panel to the current header model.
 */
final class PanelRefreshTask implements Runnable {

  /** Controller whose panel is refreshed. */
  private final GuidedNavStatusPanelController controller;

  PanelRefreshTask(GuidedNavStatusPanelController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    GuidedNavStatusPanelController controller = this.controller;
    // panelModel must be non-null here; the controller adds this task in create and removes it in
    // destroy before clearing the field.
    controller.panelModel.setViewModel(controller.navState.navigationHost);
  }
}
