/*
 * Resolves a saved list to its row model through the coordinator's modelCache, first looking up a
 * place card in the selection controller by feature id with a null position.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.common.a.ao;

/**
 * Maps a saved list to its cached row model, passing along the selection's place card when the
 * list has a valid feature id.
 */
final class PlaceToModelFunction implements ao {

  private final DetailsCoordinator owner;

  PlaceToModelFunction(DetailsCoordinator owner) {
    this.owner = owner;
  }

  @Override
  public final Object a(Object input) {
    DetailsCoordinator coordinator = owner;
    SavedList place = (SavedList) input;
    DetailsModel detailsModel;
    if (FeatureId.isValid(place.getFeatureId())) {
      FeatureId featureId = place.getFeatureId();
      if (featureId == null) {
        throw new NullPointerException();
      }
      detailsModel = coordinator.presenter.selectionController.detailsModels.get(
          new PlaceIdentifier(featureId, null));
    } else {
      // A list whose feature id fails isValid gets no place card, and the cache builds its row
      // without one.
      detailsModel = null;
    }
    // feature and metadata are null, so the cache takes its key from the saved list and builds
    // through placeFields on a miss.
    return coordinator.modelCache.getModel(null, place, null, detailsModel);
  }
}
