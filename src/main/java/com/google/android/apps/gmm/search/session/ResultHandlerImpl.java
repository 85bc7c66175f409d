package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.model2.PlaceAdapter;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import javax.annotation.Nullable;

/**
 * Results handler that passes the places of non-null results to the search manager.
 */
public final class ResultHandlerImpl implements ResultHandler {
  @Override public final void handle(SearchManager searchRequest, @Nullable SearchResults results) {
    // Null results are ignored, so the search manager is not called and nothing is shown.
    if (results != null) {
      searchRequest.showResults(PlaceAdapter.wrapAll(results.getPlaces()));
    }
  }
}
