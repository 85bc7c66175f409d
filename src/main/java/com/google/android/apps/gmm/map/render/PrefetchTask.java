/*
 * Issues one prefetch request for each feature key and joins them with a BackgroundBarrier that
 * completes the caller's future. The barrier is created with requests.size() as its count, so the
 * future is completed only after that many results have been counted down.
 */
package com.google.android.apps.gmm.map.render;

import java.util.List;

final class PrefetchTask implements Runnable {
  private final ResourcePrefetcher prefetcher;
  private final List requests;
  private final com.google.common.util.a.cx future;

  PrefetchTask(ResourcePrefetcher prefetcher, List requests,
        com.google.common.util.a.cx future) {
    this.prefetcher = prefetcher;
    this.requests = requests;
    this.future = future;
  }

  @Override
  public void run() {
    ResourcePrefetcher prefetcher = this.prefetcher;
    List requests = this.requests;
    com.google.common.util.a.cx future = this.future;

    // The label mode is read once, so every request in this run uses the same mode even if
    // setLabelMode changes it meanwhile.
    com.google.android.apps.gmm.map.labels.requests.LabelMode state = prefetcher.state;
    BackgroundBarrier barrier = new BackgroundBarrier(prefetcher.executor, future,
        requests.size());
    int requestCount = 0;
    for (FeatureKey informationNeeded : (List<FeatureKey>) requests) {
      if (com.google.android.apps.gmm.map.labels.requests.PathSpan.requestPrefetch(
          informationNeeded.style, informationNeeded.id, informationNeeded.icon,
          state, prefetcher.resourceStore, "prefetch", barrier) != null) {
        requestCount++;
      }
    }

    // Count the barrier down once for each request that returned a result.
    for (int i = 0; i < requestCount; i++) {
      // Calls that returned non-null are counted down here with the shared empty result; the
      // barrier also acts as the listener for each request, so the remaining decrements must
      // arrive through it.
      barrier.onResourceResult(ResourcePrefetcher.EMPTY_REQUEST);
    }
  }
}
