package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.common.base.Function;

/**
 * Function which creates a card for a place from its cached details.
 */
final class PlaceToCardFunction implements Function<MyMapsFeature, Object> {

  /**
   * The presenter for this function.
   */
  private final ConstellationDetailsPresenter parent;

  /**
   * Holds the presenter so each card uses the details cached at the moment it is built.
   */
  PlaceToCardFunction(ConstellationDetailsPresenter parent) {
    this.parent = parent;
  }

  @Override
  public final Object apply(MyMapsFeature feat) {
    // The lookup key pairs the feature id with null, the same key form HeroImageSection uses for
    // its photo lookups.
    return parent.detailsView.createCard(feat,
        null,
        null,
        parent.placeListModel.selectionController.detailsByPlace.get(
            new PlaceIdentifier(feat.getFeatureId(), null)));
  }
}
