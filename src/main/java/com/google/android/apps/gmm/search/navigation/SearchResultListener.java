package com.google.android.apps.gmm.search.navigation;

import com.google.android.apps.gmm.shared.net.NetworkError;

/** Told by the search manager how the search it was attached to ended. */
public interface SearchResultListener {

  /** The search came back; its results are in {@code result.results}. */
  void onSearchResult(SearchResult result);

  /** The search failed with the given error. */
  void onSearchError(SearchResult result, NetworkError error);

  /** The search was stopped before it came back. */
  void onSearchStopped(SearchResult result);
}
