/*
 * Posted to the UI thread by SearchResponseHandler, it carries a resolve's result to the parked
 * queued request. Delivery goes through deliverToRequest, which does not require the request to be
 * current, and then the shared Holder is emptied.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.serving.proto.search.SearchResponse;

/**
 * SearchResponseRunnable delivers a response to a pending search and clears the
 * pending search afterwards.
 */
final class SearchResponseRunnable implements Runnable {

  private final SearchResponseHandler handler;

  private final SearchResult request;

  private final SearchResponse value;

  private final NetworkError netInfo;

  private final boolean fromCache;

  SearchResponseRunnable(
      SearchResponseHandler handler,
      SearchResult request,
      SearchResponse value,
      NetworkError netInfo,
      boolean fromCache) {
    this.handler = handler;
    this.request = request;
    this.value = value;
    this.netInfo = netInfo;
    this.fromCache = fromCache;
  }

  @Override
  public final void run() {
    if (this.request != null) {
      this.handler.manager.deliverToRequest(value, netInfo, fromCache, request);
    }

    // Cleared after delivery, whatever request the Holder holds by then.
    this.handler.pendingRequest.value = null;
  }
}
