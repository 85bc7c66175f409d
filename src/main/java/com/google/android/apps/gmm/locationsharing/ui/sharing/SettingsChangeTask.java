/*
 * Runs on the controller's UI executor, calling updateSettings first so that refreshState(false,
 * true) then works from the updated settings.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

final class SettingsChangeTask implements Runnable {

  private final SettingsChangeListener owner;

  @Override
  public final void run() {
    SettingsChangeListener settingsChangeListener = this.owner;
    settingsChangeListener.controller.updateSettings();
    settingsChangeListener.controller.refreshState(false, true);
  }

  SettingsChangeTask(SettingsChangeListener settingsChangeListener) {
    this.owner = settingsChangeListener;
  }
}
