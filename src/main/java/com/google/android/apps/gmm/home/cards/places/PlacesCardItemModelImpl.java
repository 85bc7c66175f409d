/*
 * Backs a places card item with an ExploreLibraryPageModel created once at construction. It turns
 * placeName, which PlacesSingleCardProvider writes directly, into UE3 logging params.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.common.a.bf;

public final class PlacesCardItemModelImpl extends CardModel implements PlacesCardItemModel {

  /**
   * Stays null until a provider sets it, and a null value goes straight into serverVed.
   */
  @f.a.a_2 public String placeName;

  public final ExploreLibraryPageModel model;

  @f.b.a_2 public PlacesCardItemModelImpl(
      ExploreLibraryPageModelFactory modelFactory,
      Optional<HomeStateListener> stateListener) {
    // An absent listener reaches the factory as null.
    this.model = modelFactory.create(stateListener.orNull());
  }

  @Override
  public final ExploreLibraryPageModel getModel() {
    return model;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverVed = this.placeName;
    builder.clientLeafVe = com.google.common.logging.aq.uB;
    Ue3LoggingParams params = builder.build();
    // A failing check only logs a message, and the same params are returned either way.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
