package com.google.android.apps.gmm.car.nightmode;

/**
 * Abstraction for an object that can get and set night mode. It is used by
 * {@link NightModeController} and implemented on top of {@link android.app.UiModeManager}.
 */
public interface NightModeStore {

  /**
   * Sets night mode.
   *
   * @param mode Can be one of {@link android.app.UiModeManager#MODE_NIGHT_AUTO},
   *             {@link android.app.UiModeManager#MODE_NIGHT_NO} or
   *             {@link android.app.UiModeManager#MODE_NIGHT_YES}.
   */
  void setNightMode(int mode);

  /**
   * Returns night mode.
   *
   * @return One of {@link android.app.UiModeManager#MODE_NIGHT_AUTO},
   *             {@link android.app.UiModeManager#MODE_NIGHT_NO} or
   *             {@link android.app.UiModeManager#MODE_NIGHT_YES}.
   */
  int getNightMode();
}
