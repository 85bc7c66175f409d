package com.google.android.apps.gmm.mylocation.events;

/**
 * An event containing a single boolean.
 */
public final class BooleanEvent {

  /**
   * Set once by the constructor; the event carries no other state.
   */
  public final boolean enabled;

  public BooleanEvent(boolean enabled) {
    this.enabled = enabled;
  }
}
