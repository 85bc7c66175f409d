package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.search.navigation.SearchResult;

/**
 * The SearchStateListener interface defines the callbacks that start, stop and
 * reset searches.
 */
public interface SearchStateListener {

  /**
   * Starts, queues or resolves the given search.
   *
   * @param result is the request to handle.
   */
  void onStart(SearchResult result);

  /**
   * Stops the given search.
   *
   * @param result is the request to stop.
   */
  void onStop(SearchResult result);

  /**
   * Clears cached responses and pending searches.
   */
  void onReset();
}
