/*
 * Two-line item model with title and subtitle text, visibility, enabled, divided and checked
 * flags, color and tint as dk values, and an optional primary and secondary Ue3LoggingParams
 * action.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface SubtitleItem extends di {

  CharSequence getTitle();

  CharSequence getSubtitle();

  Boolean isVisible();

  Boolean isEnabled();

  dk getColor();

  dk getTint();

  @f.a.a_2
  Ue3LoggingParams getAction();

  /**
   * Both actions carry the f.a.a_2 annotation, so an implementation can leave either one unset.
   */
  @f.a.a_2
  Ue3LoggingParams getSecondaryAction();

  Boolean isDivided();

  Boolean isChecked();

}
