package com.google.android.apps.gmm.car.settings.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model for a settings button.
 */
public interface ButtonModel extends di {

  /** Returns the title resource for the button */
  Integer getTitleRes();

  /** Responds to a click of the button. */
  dk onClick();
}
