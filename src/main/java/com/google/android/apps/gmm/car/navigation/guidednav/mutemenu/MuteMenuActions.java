package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

/**
 * Action handler for mute menu option selections.
 */
public interface MuteMenuActions {

  /**
   * Called when the unmute option is selected.
   */
  void unmute();

  /**
   * Called when the alerts only option is selected.
   */
  void alertsOnly();

  /**
   * Called when the mute option is selected.
   */
  void mute();
}
