package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Routes alert audio to the device speakers and back.
 */
public interface AudioRouter {

  /**
   * Sets the listener that's notified of audio routing events.
   */
  void setListener(AudioRouterListener listener);

  /**
   * @return Whether audio can be routed to the device speakers now.
   */
  boolean canRoute();

  /**
   * Routes current audio to device speakers.
   */
  void routeToSpeakers();

  /**
   * Restores the previous audio route.
   */
  boolean restorePreviousRoute();

  /**
   * Reports the type of the current default audio route.
   */
  int getRouteType();
}
