/*
 * Runnable that tells every registered SettingsListener to recheck the settings.
 */
package com.google.android.apps.gmm.locationsharing.settings;

final class ListenerNotifier
    implements Runnable {
  private final LocationSharingSettingsManager manager;

  @Override
  public final void run() {
    LocationSharingSettingsManager manager = this.manager;
    // Locks the same monitor that addListener and removeListener hold, so the listener set cannot
    // change during iteration.
    synchronized (manager) {
      for (SettingsListener listener : manager.listeners) {
        listener.onSettingsChanged();
      }
    }
  }

  ListenerNotifier(LocationSharingSettingsManager manager) {
    this.manager = manager;
  }
}
