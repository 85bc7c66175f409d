package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.au.proto.AliasUpdate;
import com.google.maps.proto.OptionTypes;

/**
 * The personal-places actions that cards, place sheets and lists start: starring and unstarring a
 * place, deleting an alias, opening a saved list. save and remove are the names some callers give
 * savePlace and removeStar.
 */
public interface PersonalPlacesStore4 {
  void savePlace(ResultCallback<Place> place);

  default void save(ResultCallback<Place> place) {
    savePlace(place);
  }

  void removeStar(ResultCallback<Place> place);

  default void remove(ResultCallback<Place> place) {
    removeStar(place);
  }

  void deleteAlias(OptionTypes aliasType, long timestamp, AliasUpdate alias);

  void openPlaceList(String listId);

  /** Ends an alias search that the user dismissed. */
  void cancelSearch();

  /** Handles an alias action that needs a signed-in account when no one is signed in. */
  void handleSignedOut();
}
