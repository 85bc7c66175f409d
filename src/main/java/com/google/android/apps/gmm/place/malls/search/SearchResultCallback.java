package com.google.android.apps.gmm.place.malls.search;

import com.google.android.apps.gmm.search.navigation.SearchResults;

/**
 * Accepts the results of a search.
 */
public interface SearchResultCallback {

  /**
   * Called once per successful search, with that batch's results.
   */
  void onResults(SearchResults results);
}
