package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

/** A reference to a mute screen controller.  */
final class MuteMenuHolder {
  /**
   * Event bus key for the menu handlers, which reach the controller through it.
   */
  public final MuteMenuController presenter;

  MuteMenuHolder(MuteMenuController presenter) {
    this.presenter = presenter;
  }
}
