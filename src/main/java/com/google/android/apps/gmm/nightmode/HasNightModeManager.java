package com.google.android.apps.gmm.nightmode;

import com.google.android.apps.gmm.shared.injection.api.ApplicationComponent;

/** Allows for dependency injection of the NightModeManager. */
public interface HasNightModeManager extends ApplicationComponent {

  /** Returns the night mode manager. */
  NightModeManager getNightModeManager();
}
