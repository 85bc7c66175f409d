package com.google.android.apps.gmm.nightmode;

/** An observer to be notified of night mode changes. */
public interface NightModeObserver {
  boolean isNightNow();

  void onNightModeChanged();

  void onSettingChanged(NightModeSetting setting);

  void onManagerChanged(NightModeManager manager);
}
