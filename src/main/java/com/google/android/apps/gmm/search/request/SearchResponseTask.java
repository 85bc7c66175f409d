/*
 * Posted by queueRequest on a cache hit and run on the UI thread. It feeds the cached response
 * into resultCallback, which ends at deliverResponse for the current request.
 */
package com.google.android.apps.gmm.search.request;

import com.google.serving.proto.search.SearchResponse;

/**
 * SearchResponseTask passes a cached response to the manager's result callback.
 */
final class SearchResponseTask implements Runnable {

  private final SearchRequestManager outer;

  private final SearchResponse response;

  SearchResponseTask(SearchRequestManager outer, SearchResponse response) {
    this.outer = outer;
    this.response = response;
  }

  @Override
  public final void run() {
    // fromCache is passed as false here, and no error is passed.
    this.outer.resultCallback.onResult(response, null, false);
  }
}
