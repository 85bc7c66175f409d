package com.google.android.apps.gmm.navigation.service.state;

/**
 * Constants for what started a navigation state: the app on its own, or the user's request.
 */
public final class TriggerSource {
  /** The app found the route by itself, as a background route response does (timed state). */
  public static final int OPPORTUNISTIC = 1;
  /** The user asked for the route, as a navigation session to given destinations does. */
  public static final int EXPLICIT = 2;

  private TriggerSource() {}
}
