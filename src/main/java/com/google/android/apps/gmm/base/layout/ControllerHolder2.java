package com.google.android.apps.gmm.base.layout;

/** Holds a {@link LayoutController} for the event subscribers. */
final class ControllerHolder2 {

  /**
   * Passed as the EventSubscriber payload; every handler casts the payload back to this type.
   */
  public final LayoutController controller;

  ControllerHolder2(LayoutController controller) {
    this.controller = controller;
  }
}
