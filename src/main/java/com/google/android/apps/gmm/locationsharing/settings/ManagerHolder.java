/*
 * Carries the manager as the event bus payload that UiThreadEventHandler reads it back from.
 */
package com.google.android.apps.gmm.locationsharing.settings;

final class ManagerHolder {
  public final LocationSharingSettingsManager manager;

  ManagerHolder(LocationSharingSettingsManager manager) {
    this.manager = manager;
  }
}
