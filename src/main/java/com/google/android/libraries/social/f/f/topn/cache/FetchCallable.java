/*
 * Runs one top-N load on an executor on behalf of ResponseLoader. Without forced network access it
 * only reports a status for the current cached snapshot. With it, the load goes through the RPC
 * path when the shared context is enabled, and through the fetcher path otherwise.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.RefreshDataResponse;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.people.autocomplete.convert.ChartPadding;

import java.util.UUID;
import java.util.concurrent.Callable;

final class FetchCallable implements Callable {
  private final ResponseLoader owner;
  private final boolean forceNetwork;
  private final boolean ignoreFreshness;
  private final UUID requestId;

  @Override
  public final Object call() {
    LoadResult loadResult = null;

    CachedSuggestions cached = owner.context.cache.get();
    // loadResult is still null here, so resolveStatus can only return a freshness, network or
    // empty-response failure, never SUCCESS.
    if (!forceNetwork) {
      SyncStatus2 status = owner
          .resolveStatus(cached, loadResult, ignoreFreshness);
      ChartPadding.logResult(status, owner.cacheType);
      RefreshDataResponse response = new RefreshDataResponse(status);
      loadResult = new TopNWebResponse(response, cached);
    } else if (owner.context.isEnabled()) {
      loadResult = owner.loadViaRpc(cached, requestId, ignoreFreshness);
    } else {
      loadResult = owner.loadViaFetcher(cached, requestId, ignoreFreshness);
    }
    return loadResult;
  }

  FetchCallable(ResponseLoader loader, boolean forceNetwork, boolean ignoreFreshness, UUID requestId) {
    this.owner = loader;
    this.forceNetwork = forceNetwork;
    this.ignoreFreshness = ignoreFreshness;
    this.requestId = requestId;
  }
}
