/*
 * Runs the delayed step of showing the save-to-place-list promo. It looks the anchor view up again
 * and, if one is still there, applies a SaveToPlaceListAnchorCallback through
 * CurvularViews.applyToViews with TabItem.ICON_FACTORY and View.class.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.libraries.curvular.CurvularViews;

final class SaveToPlaceListShowRunnable
  implements Runnable
{
  private final SaveToPlaceListPromo promo;

  SaveToPlaceListShowRunnable(SaveToPlaceListPromo paramSaveToPlaceListPromo)
  {
    this.promo = paramSaveToPlaceListPromo;
  }

  @Override
  public final void run()
  {
    View localView = this.promo.findAnchorView();
    if (localView != null)
    {
      CurvularViews.applyToViews(localView, TabItem.ICON_FACTORY, View.class, new SaveToPlaceListAnchorCallback(this.promo, localView));
    }
  }
}
