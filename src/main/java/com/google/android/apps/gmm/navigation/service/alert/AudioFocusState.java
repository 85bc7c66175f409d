package com.google.android.apps.gmm.navigation.service.alert;

/**
 * The states of audio focus for navigation alerts.
 */
public final class AudioFocusState {

  /**
   * Audio focus is held for alerts.
   */
  public static final int FOCUS_GRANTED = 1;

  /**
   * Audio focus is not held.
   */
  public static final int FOCUS_NONE = 2;

  /**
   * Audio focus was granted and audio is being routed to the device speakers.
   */
  public static final int FOCUS_DUCKED = 3;
}
