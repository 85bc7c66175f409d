/*
 * Two-line item model with optional title, subtitle and helper text, optional leading and trailing
 * ag icons, start, end and tap Ue3LoggingParams actions, enabled, checked and visible flags, and
 * dk color and tint.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface TwoLineItem extends di {

  Boolean isEnabled();

  @f.a.a_2
  CharSequence getHelperText();

  /**
   * The start, end and tap actions are unannotated, while all five text and icon getters carry
   * f.a.a_2.
   */
  Ue3LoggingParams getStartAction();

  Boolean isChecked();

  dk getColor();

  Ue3LoggingParams getEndAction();

  Boolean isVisible();

  dk getTint();

  @f.a.a_2
  CharSequence getSubtitle();

  Ue3LoggingParams getTapAction();

  @f.a.a_2
  ag getLeadingIcon();

  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  ag getTrailingIcon();

}
