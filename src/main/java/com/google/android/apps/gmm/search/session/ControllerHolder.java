package com.google.android.apps.gmm.search.session;

/**
 * Trivial wrapper around OverlayController exposed to the event bus.
 */
final class ControllerHolder {
  /**
   * Read by ShowSubscriber, which casts its target to this type.
   */
  public final OverlayController controller;

  /**
   * Constructor.
   *
   * @param controller Controller to wrap.
   */
  ControllerHolder(OverlayController controller) {
    this.controller = controller;
  }
}
