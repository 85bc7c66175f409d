package com.google.android.apps.gmm.ads.adid;

/**
 * Starts a fetch of the advertising id on the executor of the {@link AdIdFetcher}.
 */
public final class AdIdRequester implements AdIdCallback {

  private final AdIdFetcher adIdFetcher;

  @f.b.a_2
  public AdIdRequester(AdIdFetcher adIdFetcher) {
    this.adIdFetcher = adIdFetcher;
  }

  @Override
  public final void onRefresh() {
    // Without a context, no fetch is queued and the future stays incomplete.
    if (adIdFetcher.context != null) {
      adIdFetcher.executor.execute(new AdIdFetchTask(adIdFetcher));
    }
  }
}
