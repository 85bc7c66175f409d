package com.google.android.apps.gmm.car.settings.viewmodel;

import android.view.View;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * View model for a multi-state button.
 */
public interface FocusableButtonModel extends di {

  /** Returns whether the button is enabled. */
  Boolean isEnabled();

  /** Returns whether the button is in car mode. */
  Boolean isCarMode();

  /** Returns the associated focus change listener. */
  View.OnFocusChangeListener getFocusListener();

  /** Responds to a click. */
  dk onClick();

  /** Responds to a click when the current button is disabled. */
  dk onUnsupportedClick();

  /** Returns the button icon. */
  ag getIcon();
}
