package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyPlacesItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.util.a.cc;

import java.util.List;

/**
 * The user's personal places: the in-memory indexes of saved, labelled and aliased places, and the
 * sync and delete requests that go to the backing stores. Kept by the sync PersonalPlacesManager.
 */
public interface PersonalPlacesStore2 {
  @f.a.a_2
  String getAccountId();

  void setAccountId(String accountId);

  boolean isSyncEnabled();

  cc<Boolean> syncStateAsync();

  cc<Boolean> hasPendingWrites();

  <T extends ListItem<T>> cc<en<T>> getPlacesByKind(PlaceKind<T> kind);

  <T extends ListItem<T>> en<T> getPlaces(Corpus<T> corpus) throws PlaceException;

  <T extends ListItem<T>> en<T> getPlacesNear(Corpus<T> corpus, LatLng2 location)
      throws PlaceException;

  <T extends ListItem<T>> en<T> getPlacesById(Corpus<T> corpus, FeatureId id)
      throws PlaceException;

  cc<Boolean> reloadAsync();

  /** Starts the first load of the places, unless it was already started. */
  void load();

  /** Whether the first load of the places has finished. */
  boolean isLoaded();

  /** The first load of the places; starts it when it was not started yet. */
  cc<Boolean> getLoadFuture();

  Optional<PersonalPlace> getPlaceById(FeatureId id);

  Optional<PersonalPlace> getPlaceByLatLng(LatLng2 latLng);

  List<PersonalPlace> getAllPlaces();

  @f.a.a_2
  LatLngBounds2 getHomeAndWorkBounds();

  List<AddressItem> getLabelsForId(FeatureId id);

  <T extends ListItem<T>> cc<T> updatePlaceAsync(Corpus<T> corpus, T placeToSave);

  <T extends ListItem<T>> cc<Boolean> deletePlaceAsync(T placeToDelete);

  /** Whether the alias may be saved. */
  cc<Boolean> checkSaveable(AliasItem alias);

  /** The stored item of the corpus that matches the key. */
  <T extends ListItem<T>> cc<T> fetch(Corpus<T> corpus, T key);

  void refresh();

  void removePlace(
      ListItem<?> place, DeleteServiceCallbacks deleteServiceCallbacks, ThreadType thread);

  void performDelete(
      MyPlacesItem placeToDelete, DeleteActionCallbacks deleteActionCallbacks, ThreadType thread);

  void acquire();

  void release();

  void requestSync(@f.a.a_2 PlaceStateListener stateListener);

  <T> void attachErrorHandler(cc<T> future);

  void addListener(SyncReason listener);

  void removeListener();

  PlaceStore getLabelStore();

  PlaceListStorage getStorage();
}
