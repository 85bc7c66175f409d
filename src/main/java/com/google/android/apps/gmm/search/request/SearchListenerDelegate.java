/*
 * Adapts DetailedResultCallback to the manager. Each detailed result from the LayeredSearchTask
 * built in startRequest goes to deliverToCurrent unchanged, along with its intermediate and
 * offline flags.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.serving.proto.search.SearchResponse;
import javax.annotation.Nullable;

/**
 * SearchListenerDelegate handles passing the callback result to the main
 * request manager.
 */
final class SearchListenerDelegate implements DetailedResultCallback {

  private final SearchRequestManager manager;

  SearchListenerDelegate(SearchRequestManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onDetailedResult(@Nullable SearchResponse resp,
      @Nullable NetworkError netInfo, boolean fromCache, boolean isIntermediate,
      boolean fromOffline) {
    // Takes no lock of its own; deliverToCurrent is synchronized on the manager.
    this.manager.deliverToCurrent(resp, netInfo, fromCache, isIntermediate, fromOffline);
  }
}
