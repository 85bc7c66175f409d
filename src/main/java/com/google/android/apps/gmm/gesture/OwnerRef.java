package com.google.android.apps.gmm.gesture;

/**
 * A simple wrapper around {@code PulseOverlay} used as the subscriber when registering for and
 * unregistering from events.
 */
final class OwnerRef {
  /**
   * The same instance is passed to register and unregister, so it never changes.
   */
  public final PulseOverlay owner;

  OwnerRef(PulseOverlay o) {
    owner = o;
  }
}
