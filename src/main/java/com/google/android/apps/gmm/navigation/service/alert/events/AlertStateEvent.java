package com.google.android.apps.gmm.navigation.service.alert.events;

/**
 * Posted on the event bus when the audio focus state of navigation alerts changes.
 */
public final class AlertStateEvent {
  /** The new alert focus state of AudioFocusController. */
  public final int state;

  public AlertStateEvent(int state) {
    this.state = state;
  }
}
