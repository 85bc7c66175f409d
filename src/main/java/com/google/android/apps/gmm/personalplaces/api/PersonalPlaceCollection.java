package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.LatLngKey;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.common.c.en;
import com.google.common.util.a.cc;

import javax.annotation.Nullable;

/**
 * The merged personal places of the signed-in account, one per place, keyed by the place's
 * feature id or location.
 */
public interface PersonalPlaceCollection {
  /** The place saved at the key, or null when nothing is saved there. */
  @Nullable
  PersonalPlace2 getPersonalPlace(LatLngKey key);

  void put(LatLngKey key, PersonalPlace2 place);

  void remove(LatLngKey key);

  en<PersonalPlace2> getPlaces();

  /** Replaces every place with the given ones. */
  void setPlaces(en<PersonalPlace2> places);

  void clear();

  /** Completes with whether changes made here still wait to be synced. */
  cc<Boolean> hasPendingWrites();

  /** Completes with whether the places were synced. */
  cc<Boolean> getState();
}
