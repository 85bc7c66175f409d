/*
 * Exposes one card's display text, its dk action, and the Ue3LoggingParams that go with it.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ExploreCard extends di {
  CharSequence getText();

  dk getAction();

  Ue3LoggingParams getLoggingParams();
}
