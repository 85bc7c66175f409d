/*
 * Supplies the card badge drawable: a casts the incoming view model to CardLabels and passes it to
 * MajorEventCardLayout5.createBadge, whose result it returns.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardLabels;
import com.google.android.libraries.curvular.di;

final class BadgeValueResolver implements com.google.android.libraries.curvular.f.ad
{
  /**
   * Holds no state, so MajorEventCardLayout5 reuses this single instance.
   */
  public static final com.google.android.libraries.curvular.f.ad INSTANCE = new BadgeValueResolver();

  private BadgeValueResolver() {}

  @Override
  public final Object a(di viewModel, Context context)
  {
    return MajorEventCardLayout5.createBadge((CardLabels) viewModel);
  }
}
