package com.google.android.apps.gmm.ads.adid;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.util.a.cx;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Holds the advertising id of the device, which is fetched asynchronously.
 */
public class AdIdFetcher {

  public final Context context;

  public final cx<String> adIdFuture = new cx<>();

  public final Executor executor;

  @f.b.a_2
  public AdIdFetcher(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  /**
   * Returns the advertising id of the device if it was successfully fetched already.
   */
  public final Optional<String> getAdId() {
    try {
      // Reads the id only after the fetch finished and was not cancelled; every other case returns
      // the same fallback.
      if (adIdFuture.isDone() && !adIdFuture.isCancelled()) {
        String adId = adIdFuture.get();
        // A null id is rejected here, not wrapped.
        if (adId == null) {
          throw new NullPointerException();
        }
        return Optional.of(adId);
      }
      return (Optional<String>) (Optional) Optional.absent();
    } catch (ExecutionException | InterruptedException e) {
      return (Optional<String>) (Optional) Optional.absent();
    }
  }

}
