package com.google.android.apps.gmm.ads.adid;

import com.google.android.gms.common.e_2;
import com.google.android.gms.common.f_2;

import java.io.IOException;

/**
 * Fetches the advertising id and completes the fetcher's future with it.
 */
final class AdIdFetchTask implements Runnable {

  private final AdIdFetcher adIdFetcher;

  AdIdFetchTask(AdIdFetcher adIdFetcher) {
    this.adIdFetcher = adIdFetcher;
  }

  @Override
  public final void run() {
    // When an error is thrown, the future is neither completed nor cancelled, so getAdId keeps
    // returning its fallback.
    try {
      com.google.android.gms.a.a.b_2 info =
          com.google.android.gms.a.a.a_2.a(adIdFetcher.context);
      // When info.b is set, the future is cancelled instead of completed, and getAdId then treats
      // the id as unavailable.
      if (!info.b) {
        adIdFetcher.adIdFuture.b(info.a);
      } else {
        adIdFetcher.adIdFuture.cancel(true);
      }
    } catch (IOException | f_2 | e_2 e) {
      // The advertising id stays unavailable.
    }
  }
}
