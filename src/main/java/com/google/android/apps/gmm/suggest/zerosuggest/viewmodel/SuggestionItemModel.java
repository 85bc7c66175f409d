/*
 * View model for one suggestion row: title, subtitle and description text, an image, a badge and
 * logging parameters, plus an action looked up by a label string.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;

public interface SuggestionItemModel extends di {
  CharSequence getTitle();

  CharSequence getSubtitle();

  CharSequence getDescription();

  ag getImage();

  @f.a.a_2
  v getBadge();

  dk getActionForLabel(@f.a.a_2 String label);

  Ue3LoggingParams getLoggingParams();
}
