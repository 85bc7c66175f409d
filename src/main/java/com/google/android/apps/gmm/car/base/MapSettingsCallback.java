/*
 * Adapts a result callback so that any result, whatever its value, makes the owning
 * MapSettingsUpdater reapply its settings.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class MapSettingsCallback implements ResultCallback {

  private final MapSettingsUpdater owner;

  MapSettingsCallback(MapSettingsUpdater owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object result) {
    owner.applySettings();
  }
}
