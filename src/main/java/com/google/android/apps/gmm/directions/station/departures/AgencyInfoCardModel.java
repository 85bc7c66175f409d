/*
 * Builds the agency-info view model for a place card when the place is a transit station, and
 * reports the card available only once that model exists. setPlace fills agencyInfo from the
 * arrival info parsed out of the place's details proto, and isAvailable reads it back. clear does
 * nothing.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.proto.TileDetails;
import com.google.au.proto.RouteDetails;

public final class AgencyInfoCardModel
    implements PlaceCardModel, ViewModel {
  /**
   * Null until setPlace sees a transit station. Neither clear nor a later non-station place resets
   * it, so an earlier value stays in place.
   */
  @f.a.a_2
  public AgencyInfoViewModel agencyInfo;

  private final AgencyInfoViewModelFactory factory;

  private final Context context;

  public AgencyInfoCardModel(
      AgencyInfoViewModelFactory factory,
      Context context) {
    this.factory = factory;
    this.context = context;
  }

  @Override
  public void setPlace(ResultCallback<Place> placeCallback) {
    if (placeCallback == null) {
      return;
    }
    Place place = placeCallback.get();
    if (place == null) {
      return;
    }
    if (!place.isTransitStation()) {
      return;
    }
    AgencyInfoViewModelFactory factory = this.factory;
    Context context = this.context;
    // The place's details proto is parsed as RouteDetails, with the default instance as the
    // prototype. Missing arrival info falls back to TileDetails.DEFAULT_INSTANCE, so details is
    // never null when its agencies are read for factory.create.
    TileDetails details = place.detailsProto.parseValue(
        (dp)RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RouteDetails.DEFAULT_INSTANCE).arrivalInfo;
    if (details == null) {
      details = TileDetails.DEFAULT_INSTANCE;
    }
    agencyInfo = factory.create(context, details.agencies);
  }

  @Override
  public void clear() {}

  @Override
  public Boolean isAvailable() {
    AgencyInfoViewModel currentAgencyInfo = agencyInfo;
    if (currentAgencyInfo == null) {
      return false;
    }
    return true;
  }
}
