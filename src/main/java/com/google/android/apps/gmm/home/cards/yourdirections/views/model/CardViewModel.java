/*
 * Declares a single card view model: title, description, icon and impression params marked
 * f.a.a_2, a visibility flag, a dk action, and a background ag without that mark.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface CardViewModel extends di {
  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  Ue3LoggingParams getImpressionParams();

  @f.a.a_2
  CharSequence getDescription();

  @f.a.a_2
  ag getIcon();

  Boolean isVisible();

  dk getAction();

  ag getBackground();
}
