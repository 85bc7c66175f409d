package com.google.android.apps.gmm.car.search.presenter;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/**
 * Allows clients to handle a selected {@link PlaceListItem}. This method is called when a user
 * clicks a place in the list of search results.
 */
public interface PlaceSelectionListener {

  /**
   * Handles a selected {@link PlaceListItem}.
   *
   * @param placeListItem the place selected
   */
  void onPlaceSelected(PlaceListItem placeListItem);
}
