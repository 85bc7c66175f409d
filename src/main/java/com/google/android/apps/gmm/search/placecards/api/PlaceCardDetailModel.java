/*
 * Extends the shared card contract with detail-only parts: a nested place view model, top and
 * bottom layouts, header and footer visibility, and an optional overflow menu.
 */
package com.google.android.apps.gmm.search.placecards.api;

import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.drawable.af;

import javax.annotation.Nullable;

public abstract interface PlaceCardDetailModel extends PlaceCardBaseModel {
  public abstract PlaceCardViewModel getPlaceCardModel();

  public abstract af getTopLayout();

  public abstract af getBottomLayout();

  public abstract Boolean isHeaderVisible();

  public abstract Boolean isFooterVisible();

  @Nullable
  public abstract OverflowMenu2 getOverlay();
}
