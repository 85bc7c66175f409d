package com.google.android.apps.gmm.suggest.zerosuggest.provider;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.au.proto.model.Entity;
import com.google.maps.entity.Entry;

/**
 * A callback interface used to notify zero suggest events.
 */
public interface ZeroSuggestCallback {

  /**
   * Called with a search query.
   *
   * @param query the search query
   */
  void onQueryChanged(String query);

  /**
   * Called when a consumer has selected the provided {@link Entry}.
   *
   * @param entry the selected entry.
   */
  void onSuggestionSelected(Entry entry);

  /**
   * Called when a consumer has selected the provided {@link Entity}.
   *
   * @param entity the selected entity.
   */
  void onEntityResolved(Entity entity);

  /**
   * Called when a consumer has selected the provided {@link Waypoint}.
   *
   * @param waypoint the selected waypoint.
   */
  void onMapFeatureSelected(Waypoint waypoint);

  /**
   * Called when a consumer has selected the provided {@link Place}.
   *
   * @param place the selected place.
   */
  void onPlaceSelected(Place place);

}
