package com.google.android.apps.gmm.car.directions;

/**
 * Holds a route request manager; this is the target given to the event bus for its subscribers.
 */
public final class ManagerHolder {
  public final RouteRequestManager manager;

  /**
   * Event handlers reach the manager through this holder's manager field.
   */
  ManagerHolder(RouteRequestManager manager) {
    this.manager = manager;
  }
}
