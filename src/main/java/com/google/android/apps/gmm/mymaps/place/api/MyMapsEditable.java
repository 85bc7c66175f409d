package com.google.android.apps.gmm.mymaps.place.api;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.au.proto.Route2;

/** An interface for filling out feature data in a card. */
public interface MyMapsEditable extends PlaceCardModel {

  /** Sets the feature whose data is shown by this model. */
  void setFeature(Route2 feature);

  /** Sets the description of the feature. */
  void setDescription(String description);
}
