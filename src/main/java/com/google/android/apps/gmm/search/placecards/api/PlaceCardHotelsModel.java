/*
 * Hotel sub-model that the shared card contract returns from getCardModel. It supplies amenities,
 * rates and reviews views, plus a badge with its click handler, logging parameters and a count.
 */
package com.google.android.apps.gmm.search.placecards.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipBadgedView;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public abstract interface PlaceCardHotelsModel extends di {
  public abstract HotelTipView getHotelAmenities();

  public abstract HotelTipBadgedView getHotelRates();

  public abstract HotelSubtitleProvider getHotelReviews();

  public abstract BadgeViewModel getBadge();

  /**
   * Returns the same dk type that PlaceCardViewModel uses for its click handlers.
   */
  public abstract dk onBadgeClicked();

  public abstract Ue3LoggingParams getBadgeAction();

  public abstract Integer getBadgeCount();
}
