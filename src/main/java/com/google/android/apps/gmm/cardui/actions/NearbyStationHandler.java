/*
 * Starts the transit station view for a nearby-station card, on actions with bit 0x800000 of
 * bitField0 under LOAD_NEARBY_STATION. Apply builds StartTransitStationParams: the loading title
 * is the details' originStationId, and the station feature id is the requestId of the details'
 * transit request. A missing request uses the default instance. After a consistency check that can
 * throw IllegalStateException, the params go to the lazily obtained DirectionsApi.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.NearbyStationDetails;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.au.proto.TransitRequest2;
import dagger.Lazy;

import java.util.Set;

/**
 * Handler for {@link SearchMode#LOAD_NEARBY_STATION} actions.
 */
public final class NearbyStationHandler implements CardRule {

  private final Lazy<DirectionsApi> directionsApiProvider;

  @f.b.a_2
  public NearbyStationHandler(Lazy<DirectionsApi> directionsApi) {
    directionsApiProvider = directionsApi;
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    return (cardAction.bitField0 & 0x800000) == 0x800000;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_NEARBY_STATION);
  }

  @Override
  public final void apply(CardContext cardContext) {
    NearbyStationDetails nearbyStationDetails = cardContext.getCardKey().nearbyStation;
    if (nearbyStationDetails == null) {
      nearbyStationDetails = NearbyStationDetails.DEFAULT_INSTANCE;
    }
    // The API is fetched before the params are checked, so get() runs even when the check throws.
    DirectionsApi directionsApi = directionsApiProvider.get();

    // Prepare params for the API call.
    StartTransitStationParams params = StartTransitStationParams.builder()
        .setTitleWhileLoading(nearbyStationDetails.originStationId)
        .setStationFeatureId(
            (nearbyStationDetails.transitRequest == null ? TransitRequest2.DEFAULT_INSTANCE :
             nearbyStationDetails.transitRequest).requestId)
        .autoBuild();

    // A station may not be combined with either station id.
    if (params.getTransitStation() != null) {
      // The check only applies when a transit station is present. In that case, params are
      // rejected if a feature id is set, or if there is no feature id but a title is set. With no
      // transit station, every combination passes.
      if (params.getStationFeatureId() == null) {
        if (params.getTitleWhileLoading() != null) {
          params = null;
        }
      } else {
        params = null;
      }
    }
    // Any rejection above ends here, so startTransitStation is only reached with params that
    // passed the check.
    if (params == null) {
      throw new IllegalStateException();
    }

    directionsApi.startTransitStation(params);
  }
}
