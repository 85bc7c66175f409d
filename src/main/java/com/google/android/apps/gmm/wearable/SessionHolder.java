package com.google.android.apps.gmm.wearable;

/**
 * Subscriber object under which the navigation session registers on the event bus.
 */
public final class SessionHolder {
  public final NavigationSync session;

  /**
   * The event bus keys the session's handlers on this instance, so unregistering must pass the
   * same object.
   */
  public SessionHolder(NavigationSync wearable) {
    this.session = wearable;
  }
}
