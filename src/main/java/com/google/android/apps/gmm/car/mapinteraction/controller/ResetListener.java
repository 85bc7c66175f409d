/*
 * State listener that has the owning controller recompute its map state on every change notice.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.base.StateListener;

final class ResetListener implements StateListener {

  private final CarMapInteractionController owner;

  ResetListener(CarMapInteractionController owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged() {
    owner.updateMapState();
  }
}
