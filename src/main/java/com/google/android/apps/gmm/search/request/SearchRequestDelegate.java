/*
 * Forwards single results to deliverResponse, which acts only while a current request exists.
 * These come from tasks built with resultCallback and from the cached response that
 * SearchResponseTask posts.
 */
package com.google.android.apps.gmm.search.request;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.serving.proto.search.SearchResponse;
import javax.annotation.Nullable;

/**
 * SearchRequestDelegate delegates the response callback action back to the
 * SearchRequestManager.
 */
final class SearchRequestDelegate implements SearchResultCallback {

  private final SearchRequestManager manager;

  SearchRequestDelegate(SearchRequestManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onResult(@Nullable SearchResponse resp,
      @Nullable NetworkError netInfo, boolean fromCache) {
    this.manager.deliverResponse(resp, netInfo, fromCache);
  }
}
