package com.google.android.apps.gmm.car.mapinteraction.controller;

/** Holds the controller as the target of its event subscriptions. */
public final class ModelHolder {
  public final CarMapInteractionController controller;

  ModelHolder(CarMapInteractionController controller) {
    this.controller = controller;
  }
}
