package com.google.android.apps.gmm.car.nightmode;

import android.app.UiModeManager;
import android.content.Context;

import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.nightmode.NightModeObserver;
import com.google.android.apps.gmm.nightmode.NightModeSetting;
import com.google.maps.style.model.MapStyle;
import f.meta.Nullable;

/**
 * Controller that holds {@link NightModeSetting} and decides whether night mode should be
 * activated or not. When the setting is {@link NightModeSetting#AUTO}, the decision follows the
 * system night mode and the configured map styles.
 * */
public final class NightModeController implements NightModeObserver {

  /**
   * Holds current night mode setting.
   * */
  private NightModeSetting nightModeSetting;

  /**
   * Holds current night mode state. This variable is used only when {@link NightModeController}
   * is set to {@link NightModeSetting#AUTO}.
   * */
  private boolean autoNightActive;

  /**
   * Holds current night mode manager which is refreshed by this {@link NightModeController}.
   * */
  private @Nullable NightModeManager nightModeManager;

  /**
   * Object that stores night mode setting.
   */
  private final NightModeStore nightModeStore;

  /**
   * Map style checked while the system is not in night mode.
   * */
  private final MapStyle dayMapStyle = MapStyle.AUTOMATIC_MAP_STYLE;

  /**
   * Map style checked while the system is in night mode.
   * */
  private final MapStyle nightMapStyle = MapStyle.AUTOMATIC_MAP_STYLE;

  /** Constructor.
   *
   * @param context Context used to get system services.
   */
  public NightModeController(Context context) {
    // The store constructor throws NullPointerException when the UI mode service is missing, so
    // construction fails here rather than on first use.
    nightModeStore = new UiModeNightModeStore((UiModeManager)
        context.getSystemService(Context.UI_MODE_SERVICE));
    // Starts in AUTO without writing to the store, so the system setting stays as it is until
    // onSettingChanged gets a different mode.
    nightModeSetting = NightModeSetting.AUTO;
  }

  @Override
  public void onManagerChanged(NightModeManager manager) {
    // Assigned before updateNightMode so that the recomputed AUTO state is pushed to the new
    // manager.
    nightModeManager = manager;
    updateNightMode();
  }

  @Override
  public void onNightModeChanged() {
    nightModeManager = null;
  }

  /**
   * Check whether night mode is active or not.
   *
   * @return true if night mode is active. false if night mode is disabled.
   * @throws IllegalStateException if night mode setting is not one of {@link NightModeSetting#AUTO},
   *     {@link NightModeSetting#FORCE_NIGHT} or {@link NightModeSetting#FORCE_DAY}.
   */
  @Override
  public boolean isNightNow() {
    // FORCE_DAY and FORCE_NIGHT override the AUTO result; autoNightActive is read only in AUTO.
    switch (nightModeSetting) {
      case AUTO:
        return autoNightActive;
      case FORCE_NIGHT:
        return true;
      case FORCE_DAY:
        return false;
      default:
        throw new IllegalStateException("Unknown state: " + nightModeSetting);
    }
  }

  @Override
  public void onSettingChanged(NightModeSetting mode) {
    // Passing the current setting again writes nothing to the store. A value outside the three
    // cases is recorded but never written.
    if (this.nightModeSetting != mode) {
      this.nightModeSetting = mode;

      switch (mode) {
        case AUTO:
          nightModeStore.setNightMode(UiModeManager.MODE_NIGHT_AUTO);
          break;
        case FORCE_NIGHT:
          nightModeStore.setNightMode(UiModeManager.MODE_NIGHT_YES);
          break;
        case FORCE_DAY:
          nightModeStore.setNightMode(UiModeManager.MODE_NIGHT_NO);
          break;
      }
    }
  }

  /**
   * Does nothing outside AUTO, so autoNightActive keeps its last AUTO value until AUTO is set
   * again and this is called.
   */
  public void updateNightMode() {
    if (nightModeSetting == NightModeSetting.AUTO) {
      // Only MODE_NIGHT_YES counts as night; MODE_NIGHT_AUTO and MODE_NIGHT_NO both read as day.
      // With both map styles set to AUTOMATIC_MAP_STYLE, the result below equals isNight.
      final boolean isNight = nightModeStore.getNightMode() == UiModeManager.MODE_NIGHT_YES;

      // In system night mode only a LIGHT night map style turns night mode off; otherwise only a
      // DARK day map style turns it on.
      autoNightActive = isNight ? nightMapStyle != MapStyle.LIGHT : dayMapStyle == MapStyle.DARK;

      // Without a manager the state is still stored, and the next onManagerChanged pushes it.
      if (nightModeManager != null) {
        nightModeManager.refresh();
      }
    }
  }
}
