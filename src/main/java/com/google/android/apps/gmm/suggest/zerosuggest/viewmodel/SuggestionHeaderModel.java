/*
 * View model for a section header, supplying its title text, an icon of type dk and the logging
 * parameters for the header.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface SuggestionHeaderModel extends di {
  CharSequence getTitle();

  dk getIcon();

  Ue3LoggingParams getLoggingParams();
}
