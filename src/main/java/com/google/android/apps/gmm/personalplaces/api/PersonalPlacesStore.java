package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.common.c.en;
import com.google.common.util.a.cc;

import java.util.List;

/**
 * The personal-places store under the name that most callers inject: the same store as
 * PersonalPlacesStore2, with the other names that callers read its places by.
 */
public interface PersonalPlacesStore extends PersonalPlacesStore2 {
  default <T extends ListItem<T>> cc<en<T>> getPersonalPlaces(PlaceKind<T> kind) {
    return getPlacesByKind(kind);
  }

  default <T extends ListItem<T>> cc<en<T>> getAllOfKind(PlaceKind<T> kind) {
    return getPlacesByKind(kind);
  }

  /** The alias places: home, work and nicknamed places. */
  default List<PersonalPlace> getAliasedPlaces() {
    return getAllPlaces();
  }

  default List<PersonalPlace> getAll() {
    return getAllPlaces();
  }

  default List<PersonalPlace> getPlaces() {
    return getAllPlaces();
  }
}
