/*
 * Hook through which SearchResultsController passes finished results, with the search manager, to
 * code that shows them.
 */
package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import javax.annotation.Nullable;

/**
 * Hook for handling results.
 */
public interface ResultHandler {
  void handle(SearchManager searchRequest, @Nullable SearchResults results);
}
