/*
 * Turns a finished search into a RouteDetails for a ResultListener. SuggestionRequester attaches
 * it to the SearchResult it starts. onSearchResult parses the placemark extension of the single
 * result and passes the route on. A cancelled or failed search produces no callback at all.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.suggest;

import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.RouteDetails;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLite;

/**
 * Callback given to the search controller when initiating a search for the suggestion that was
 * selected.
 */
final class SearchResultCallback implements SearchResultListener {

  private final ResultListener callback;

  public SearchResultCallback(ResultListener callback) {
    this.callback = callback;
  }

  @Override
  public void onSearchResult(SearchResult result) {
    SearchResults results = result.results;
    // Only exactly one result with a placemark is used; zero results, or two or more, leave the
    // listener uncalled.
    if (results.size() == 1 && results.get(0).getPlacemark() != null) {
      RouteDetails routeDetails = (RouteDetails) results.get(0).getPlacemark()
          .extension.parseFrom(
              (MessageLite) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(
                  MethodToInvoke.NEW_MUTABLE_INSTANCE, null),
              RouteDetails.DEFAULT_INSTANCE);
      callback.onResult(routeDetails);
    }
  }

  @Override
  public void onSearchCancelled(SearchResult request) {
  }

  @Override
  public void onSearchError(SearchResult result, NetworkError error) {
  }

}
