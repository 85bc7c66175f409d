/*
 * Tracks one mall directory search: the query, the map and search listener used to send it, and
 * the place ids no result has covered yet. SearchRequestBuilder reads these fields and sends
 * requests with this handler as the listener. onSearchResult removes the ids the finished request
 * carried and forwards the results to the callback. Each of the three listener methods clears
 * searchPending, so another request can go out after a result, an error or a stop.
 */
package com.google.android.apps.gmm.place.malls.search;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.ContactMessage;
import com.google.au.proto.TripDetails;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Searches for the places of a mall directory and passes the results on to a callback.
 */
public final class MallsSearchHandler implements SearchResultListener {

  public final Activity activity;
  private final SearchResultCallback callback;
  public final MapController mapHost;
  public final SearchStateListener searchManager;
  public final String query;
  public final Set<String> remainingPlaceIds;

  /**
   * Whether a search request has been sent but has not finished yet. Used to drop duplicate
   * requests while one is pending.
   */
  public boolean searchPending;

  public MallsSearchHandler(
      Activity activity, MapController mapHost, SearchStateListener searchManager,
      SearchResultCallback callback, List<String> remainingPlaceIds, String query) {
    this.activity = activity;
    this.callback = callback;
    this.mapHost = mapHost;
    this.searchManager = searchManager;
    this.query = query;
    // Copying into a LinkedHashSet drops duplicate ids and keeps their order, and later changes to
    // the caller's list do not affect this set.
    this.remainingPlaceIds = new LinkedHashSet<>();
    this.remainingPlaceIds.addAll(remainingPlaceIds);
  }

  @Override
  public void onSearchResult(SearchResult searchResult) {
    searchPending = false;
    SearchResults results = searchResult.results;
    // Covered ids are read back from the request that produced this result, not from the results.
    // So an id counts as covered even when the search returned no place for it.
    TripDetails requestDetails = (TripDetails) searchResult.request.parse(
        (dp) TripDetails.defaultInstance.a(br.d, null),
        TripDetails.defaultInstance);
    for (ContactMessage contact : requestDetails.contacts) {
      remainingPlaceIds.remove(contact.title);
    }
    // The callback runs only after the covered ids are removed.
    callback.onResults(results);
  }

  @Override
  public void onSearchError(SearchResult searchResult, NetworkError networkError) {
    // After an error or a stop the ids stay in remainingPlaceIds, so a later request includes them
    // again.
    searchPending = false;
  }

  @Override
  public void onSearchStopped(SearchResult searchResult) {
   searchPending = false;
  }

}
