/*
 * Applies place search results to list items that were already delivered. Each result place is
 * matched, by the low part of its feature id, against the manager's itemsByFeatureId map, which
 * the load task filled. The callback gets a new name for each matching item. After a result is
 * handled the map is cleared, so results arriving later find no items. Errors and stopped searches
 * do not touch the map or the callback.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.a.bf;
import com.google.au.proto.TripDetails;

/**
 * Search result handler used to update the loaded places with the names from the search results.
 */
final class SearchResultHandler implements SearchResultListener {

  private final CarPlacesManager controller;
  private final PlacesResultCallback callback;

  public SearchResultHandler(CarPlacesManager controller, PlacesResultCallback callback) {
    this.controller = controller;
    this.callback = callback;
  }

  @Override
  public final void onSearchResult(SearchResult searchResult) {
    SearchResults results = searchResult.results;
    for (int resultIndex = 0; resultIndex < results.size(); resultIndex++) {
      Place place = results.get(resultIndex).getPlace();
      if (place != null) {
        long id = place.getFeatureId().low;
        CarListItem item = controller.itemsByFeatureId.get(id);
        if (item != null) {
          String name;
          // When bf.a holds for the title, the address text is used instead. A place with neither
          // keeps its old name.
          if (bf.a(place.getTitle())) {
            if (place.getAddress() == null) {
              continue;
            }
            name = place.getAddress().getText();
          } else {
            name = place.getTitle();
          }
          callback.onPlaceUpdated(item, name);
        }
      }
    }
    // Clearing runs even when nothing matched, so each search result consumes the map once.
    controller.itemsByFeatureId.clear();
  }

  @Override
  public final void onSearchError(SearchResult searchResult, NetworkError error) {
    searchResult.serverResponse.getMessage(
        (dp) TripDetails.defaultInstance.a(br.d, null), TripDetails.defaultInstance)
        .entries.size();
    error.name();
  }

  @Override
  public final void onSearchStopped(SearchResult searchResult) {}
}
