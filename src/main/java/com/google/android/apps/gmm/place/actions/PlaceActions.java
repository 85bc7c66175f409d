package com.google.android.apps.gmm.place.actions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.au.proto.PlaceEntity2;

/** What a tap on a place's photo does. */
public interface PlaceActions {
  /** Opens the place whose photo was tapped; photo may be null when the card has none. */
  void openPlaceWithPhoto(ResultCallback<Place> placeRef, @f.a.a_2 PlaceEntity2 photo);
}
