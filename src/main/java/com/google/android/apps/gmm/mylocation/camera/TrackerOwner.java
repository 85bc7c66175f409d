package com.google.android.apps.gmm.mylocation.camera;

/**
 * Provides application behavior for the tracker. This class is designed to allow two-way bindings,
 * but there is no need to expose the controller to API users.
 */
final class TrackerOwner {
  public final CompassTracker owner;

  /**
   * Back-reference only. FingerUpHandler reads and clears the owner's currentMode through it.
   */
  TrackerOwner(CompassTracker owner) {
    this.owner = owner;
  }
}
