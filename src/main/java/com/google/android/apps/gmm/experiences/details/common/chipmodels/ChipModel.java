/*
 * Declares what chip layouts read from a chip's view model: icon, primary and secondary text,
 * logging parameters, two action getters, and Boolean flags for selectability and secondary-action
 * presence.
 */
package com.google.android.apps.gmm.experiences.details.common.chipmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface ChipModel extends di {
  ag getIcon();

  String getPrimaryText();

  String getSecondaryText();

  dk getPrimaryAction();

  dk getSecondaryAction();

  Ue3LoggingParams getVisualElement();

  Boolean isSelectable();

  Boolean hasSecondaryAction();
}
