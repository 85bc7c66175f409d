package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;

/** Saves places to the starred places and tells whether a place is saved there. */
public interface PlaceSaveController {

  SavedList getSaved(Place place);

  void setSaved(Place place);

  boolean isSavable(Place place);

  boolean isStarred(Place place) throws PlaceException;
}
