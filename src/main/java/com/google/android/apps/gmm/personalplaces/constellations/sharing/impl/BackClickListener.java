/*
 * Toolbar navigation listener that, on each click, calls onBackStackReady on the controller's
 * activity.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.impl;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

  private final SharingController controller;

  BackClickListener(SharingController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View v) {
    controller.fragment.onBackStackReady();
  }

}
