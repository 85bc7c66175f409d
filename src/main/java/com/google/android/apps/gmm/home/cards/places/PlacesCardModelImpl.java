/*
 * Backs a places card on an ExploreListViewModel built at construction. updateFromResponse
 * extracts an optional detail from a response and lets the list model accept or reject it. Only on
 * acceptance does it store the response's place name, which getCardStyle later puts into the UE3
 * params as serverVed.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.explore.library.ui.ExploreListViewModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreViewModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.aft;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.fuel.ajz;

public final class PlacesCardModelImpl extends CardModel implements PlacesCardModel3 {

  @f.a.a_2 private String placeName;

  public final ExploreListViewModel model;

  @f.b.a_2 public PlacesCardModelImpl(
      ExploreViewModelFactory exploreViewModelFactory,
      Optional<HomeStateListener> stateListener) {
    this.model = exploreViewModelFactory.create(stateListener.orNull());
  }

  /** Updates the model with the given response. */
  public final void updateFromResponse(@f.a.a_2 aft placeInfo) {
    // Bit 4 of b gates d: when it is set and d is null, the detail is ajz.a. When the bit is clear
    // or placeInfo is null, the detail is null, and that null is still handed to accepts.
    ajz geoDetail = (placeInfo == null || (placeInfo.b & 4) != 4) ? null : (placeInfo.d == null ? ajz.a : placeInfo.d);
    if (model.accepts(geoDetail)) {
      // Bit 1 of b gates f, so with b = 5 both d and f are read. A rejected response keeps the
      // earlier name.
      this.placeName = (placeInfo == null || (placeInfo.b & 1) == 0) ? null : placeInfo.f;
    }
  }

  @Override
  public final ExploreListViewModel getModel() {
    return model;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverVed = this.placeName;
    builder.clientLeafVe = com.google.common.logging.aq.uq;
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }
}
