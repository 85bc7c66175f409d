package com.google.android.apps.gmm.place.review.model2;

import com.google.android.apps.gmm.place.api.PlaceCardModel;

/**
 * Model for the input portion of the reviews card.
 */
public interface ReviewInputModel extends PlaceCardModel, ReviewItemModel {

  public Boolean isReadOnly();

  /**
   * Details of the draft. getDraftText gives the draft's text on its own.
   */
  public ReviewDetailsModel getDraftModel();

  public String getDraftText();
}
