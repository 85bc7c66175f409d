/*
 * Relays each screen-state change to TitleController, refreshing the title before recomputing the
 * theme.
 */
package com.google.android.apps.gmm.car.base;

final class TitleStateListener implements StateListener {

  private final TitleController controller;

  TitleStateListener(TitleController controller) {
    this.controller = controller;
  }

  @Override
  public final void onChanged() {
    controller.refreshTitleView();
    controller.updateTheme();
  }
}
