/*
 * Adapts NightModeStore onto the UiModeManager that NightModeController gets from the UI mode
 * system service, passing each get and set call straight through.
 */
package com.google.android.apps.gmm.car.nightmode;

import android.app.UiModeManager;

/** Implementation of {@link NightModeStore} that uses {@link UiModeManager}. */
final class UiModeNightModeStore implements NightModeStore {

  private final UiModeManager uiModeManager;

  public UiModeNightModeStore(UiModeManager uiModeManager) {
    // A null manager fails here instead of on the first call.
    if (uiModeManager == null) {
      throw new NullPointerException();
    }
    this.uiModeManager = uiModeManager;
  }

  @Override
  public void setNightMode(int mode) {
    uiModeManager.setNightMode(mode);
  }

  @Override
  public int getNightMode() {
    return uiModeManager.getNightMode();
  }
}
