/*
 * Serves the hotel parts of a place card (rates, amenities, reviews, a deal badge and the badge's
 * logging parameters) from one HotelTipViewModel. That model is built on first use from the
 * current place. The owner can replace place and set hotelModel to null to force a rebuild on the
 * next getter call. The deal badge is cached in its own field, and clearing hotelModel does not
 * reset it.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;
import android.content.res.Resources;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.hotels.tipimpl.HotelTipViewModel;
import com.google.android.apps.gmm.hotels.tips.HotelAmenitiesModel;
import com.google.android.apps.gmm.hotels.tips.HotelRatesModel;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardHotelsModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.GroupRecord;
import javax.annotation.Nullable;

public final class HotelPlaceCardItem implements PlaceCardHotelsModel {

  private final Resources resources;

  /**
   * Copied into clientLeafVe of the logging parameters built in getBadgeAction.
   */
  private final aq veType;

  /**
   * Returned unchanged by getBadgeCount. HotelPlaceCardSection passes 0 or 1 depending on the
   * hotel booking module type.
   */
  private final Integer position;

  private final ServerParameters serverParams;

  private final Runnable onClick;

  /**
   * Public and mutable so HotelPlaceCardSection.bindPlace can swap in a newer place. Any change
   * here should be paired with clearing hotelModel, or the old model keeps serving.
   */
  public Place place;

  @Nullable
  public HotelTipViewModel hotelModel;

  @Nullable
  private BadgeViewModel dealBadge;

  public HotelPlaceCardItem(
      Activity activity,
      ServerParameters serverParams,
      Place place,
      Runnable onClick,
      aq veType,
      Integer position) {
    this.resources = activity.getResources();
    this.serverParams = serverParams;
    this.place = place;
    this.onClick = onClick;
    this.veType = veType;
    this.position = position;
  }

  @Override
  public HotelRatesModel getHotelRates() {
    // The three tip getters all return the same cached HotelTipViewModel, which serves as rates,
    // amenities and reviews at once.
    return getHotelModel();
  }

  @Override
  public HotelAmenitiesModel getHotelAmenities() {
    return getHotelModel();
  }

  @Override
  public HotelSubtitleProvider getHotelReviews() {
    return getHotelModel();
  }

  @Override
  public BadgeViewModel getBadge() {
    // Built once from the hotel model and then kept. bindPlace in the section clears only
    // hotelModel, so after a rebind the badge still comes from the first model.
    if (dealBadge == null) {
      dealBadge = getHotelModel().createBadge(resources.getString(R.string.HOTEL_DEAL_BADGE));
    }
    return dealBadge;
  }

  HotelTipViewModel getHotelModel() {
    if (hotelModel == null) {
      // With hotel search params, the model gets their group records and the flags true, false,
      // true, true. Without them, it gets null params, en.c() in place of the group records, and
      // all four flags false.
      if (place.getHotelSearchParams() != null) {
        HotelSearchParams params = place.getHotelSearchParams();
        ce<GroupRecord> groupRecords = params.hotelResult.groupRecords;
        this.hotelModel =
            new HotelTipViewModel(resources, serverParams, params,
                groupRecords, null, true, false, true, true);
      } else {
        this.hotelModel =
            new HotelTipViewModel(resources, serverParams, null, en.c(), null, false, false, false, false);
      }
    }
    return hotelModel;
  }

  @Override
  public Ue3LoggingParams getBadgeAction() {
    // Starts from the place's own logging params and overrides only the client leaf type with
    // veType.
    ParamsBuilder2 p = Ue3LoggingParams.fromVeType(place.getLoggingParams());
    p.clientLeafVe = veType;
    Ue3LoggingParams params = p.build();
    // A result with no server EI, no server VED and no client leaf type is reported as an error
    // but is still returned.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder getBadgeStyle() {
    // Invokes onClick on every read, before returning DefaultInstanceHolder.INSTANCE.
    onClick.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Integer getBadgeCount() {
    return position;
  }
}
