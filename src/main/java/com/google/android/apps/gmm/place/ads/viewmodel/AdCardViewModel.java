/*
 * Declares what the ad card layout reads from its view model, on top of PlaceCardModel: size,
 * paddings, text, badge, image, the popup menu header, click behaviour and UE3 logging params.
 * AdCardPresenter implements it with boxed return values. Only the two logging getters are
 * declared nullable.
 */
package com.google.android.apps.gmm.place.ads.viewmodel;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.Dimension;

import javax.annotation.Nullable;

/** Data model for the place ad card. */
public interface AdCardViewModel extends PlaceCardModel {
  /** Returns the height of this card in dp. */
  Integer getHeightDp();

  /**
   * Paddings are returned as curvular Dimension values, so the layout resolves them against the
   * display rather than receiving raw pixels.
   */
  Dimension getStartPadding();

  Dimension getEndPadding();

  String getTitle();

  Boolean isCloseable();

  Boolean isVisibleOnMap();

  BadgeViewModel getBadge();

  String getImageUrl();

  ImageModel getImageModel();

  WhyThisAdHeader getWhyThisAd();

  String getClickUrl();

  CharSequence getBody();

  String getAdvertiser();

  Boolean isAdPresent();

  @Nullable
  Ue3LoggingParams getImpressionParams();

  @Nullable
  Ue3LoggingParams getClickParams();

  Boolean isReportable();

  Boolean isAdsEnabled();

  Boolean hasLink();

  /**
   * Implementations may act during the call itself; AdCardPresenter launches its click URL here
   * and returns a shared instance.
   */
  DefaultInstanceHolder getClickAction();
}
