package com.google.android.apps.gmm.locationsharing.user;

/** Does the actual work of notifying listeners of changes to location availability */
final class LocationAvailabilityNotifier implements Runnable {

  private final LocationAvailabilityChecker checker;

  LocationAvailabilityNotifier(LocationAvailabilityChecker checker) {
    this.checker = checker;
  }

  @Override
  public final void run() {
    // Notify listeners.
    synchronized (checker) {
      // The checker's monitor is held for the whole loop, so every listener callback runs while
      // that lock is held.
      for (AvailabilityListener listener : checker.listeners) {
        listener.onAvailabilityChanged();
      }
    }
  }
}
