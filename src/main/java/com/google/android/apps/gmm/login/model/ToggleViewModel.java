/*
 * Describes a switch row: checked and enabled flags, separate actions for turning on and off,
 * title and subtitle resource ids, and optional logging params for the start and end icons.
 */
package com.google.android.apps.gmm.login.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Model for a boolean toggle.
 */
public interface ToggleViewModel extends di {

  Boolean isChecked();

  Boolean isEnabled();

  dk onToggleOn();

  dk onToggleOff();

  Integer getTitleRes();

  Integer getSubtitleRes();

  @f.a.a_2
  Ue3LoggingParams getStartIcon();

  @f.a.a_2
  Ue3LoggingParams getEndIcon();

}
