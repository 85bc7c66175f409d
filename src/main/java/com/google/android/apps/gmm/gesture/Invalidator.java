package com.google.android.apps.gmm.gesture;

/**
 * Invalidator.
 *
 * Marks the overlay's target as needing to be recomputed.
 */
final class Invalidator implements Runnable {
  private final PulseOverlay owner;

  Invalidator(PulseOverlay o) {
    owner = o;
  }

  @Override
  public final void run() {
    // Marks the owner dirty under its lock, then removes itself from the map schedule.
    synchronized (owner.lock) {
      owner.dirty = true;
    }
    owner.map.mapOptions.unschedule(owner.invalidator);
  }
}
