/*
 * Receives the outcome of one suggestion request. A failure only increments an error counter by
 * one, and a success casts the response to EntryList and hands it to the request's response
 * listener.
 */
package com.google.android.apps.gmm.ugc.hashtags.suggestions;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.HashtagMetrics;
import com.google.android.gms.clearcut.ClearcutCounter;
import com.google.maps.fuel.EntryList;

final class HashtagRequestCallback implements RpcCallback {

  private final HashtagRequest request;

  HashtagRequestCallback(HashtagRequest request, String placeId) {

    this.request = request;
  }

  @Override
  public void onFailure(NetRequest netRequest, RequestError requestError) {
    // The metric is cast to ClearcutEventBuilder, and its counter may be null, in which case
    // nothing is counted.
    ClearcutCounter counter =
        ((ClearcutEventBuilder) this.request.metrics.getMetric(
            HashtagMetrics.suggestedRequestErrorCount)).counter;
    if (counter != null) {
      counter.increment(0L, 1L);
    }
  }

  @Override
  public void onSuccess(NetRequest netRequest, Object response) {
    // Any response that is not an EntryList throws ClassCastException here.
    EntryList entryList = (EntryList) response;
    this.request.responseHandler.onResponse(entryList);
  }
}
