package com.google.android.apps.gmm.car.navigation.guidednav.mutebutton;

/** Interface to respond to events from the Mute button. */
public interface MuteButtonListener {
  /** Called when button is clicked. */
  void onClick();
}
