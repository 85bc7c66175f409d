/*
 * Declares the data the promo bubble layout reads: pointer direction and offset, bubble color,
 * background, logging params, a close click handler and three texts.
 */
package com.google.android.apps.gmm.locationsharing.ui.promos;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;

public abstract interface PromoViewModel extends di
{
  public abstract Integer getPointerDirection();

  @f.a.a_2
  public abstract CharSequence getTitleText();

  @f.a.a_2
  public abstract CharSequence getBodyText();

  @f.a.a_2
  public abstract CharSequence getFooterText();

  public abstract Integer getBubbleColor();

  public abstract aw getPointerOffset();

  public abstract Ue3LoggingParams getUe3Params();

  public abstract dk getCloseClickHandler();

  public abstract v getBackground();
}
