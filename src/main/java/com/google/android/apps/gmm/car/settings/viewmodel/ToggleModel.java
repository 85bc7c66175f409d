package com.google.android.apps.gmm.car.settings.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model for a settings toggle.
 */
public interface ToggleModel extends di {

  /** Returns whether the toggle is checked. */
  Boolean isChecked();

  /** Responds to a click of the toggle. */
  dk onToggle();

  /** Returns the icon resource of the toggle */
  Integer getIconRes();
}
