/*
 * Declares a directions card view model. It exposes text getters and params marked f.a.a_2,
 * leading, trailing, accent and background icons, and three dk actions. It also exposes
 * edit-button text and description, editable and enabled flags, and a divider style. Expansion
 * state can be both written and read: setExpanded writes it and isExpanded reads it.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;

public interface DirectionsCardViewModel extends di {
  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  CharSequence getDescription();

  @f.a.a_2
  CharSequence getSubtitle();

  Boolean isVisible();

  @f.a.a_2
  Ue3LoggingParams getImpressionParams();

  ag getLeadingIcon();

  ag getTrailingIcon();

  ag getBackground();

  ag getAccentIcon();

  dk getPrimaryAction();

  dk getSecondaryAction();

  dk getTertiaryAction();

  @f.a.a_2
  CharSequence getEditButtonText();

  @f.a.a_2
  CharSequence getEditButtonDescription();

  @f.a.a_2
  Ue3LoggingParams getEditClickLoggingParams();

  Boolean isEditable();

  Boolean isEnabled();

  v getDividerStyle();

  @f.a.a_2
  Ue3LoggingParams getAddLoggingParams();

  void setExpanded(boolean expand);

  Boolean isExpanded();
}
