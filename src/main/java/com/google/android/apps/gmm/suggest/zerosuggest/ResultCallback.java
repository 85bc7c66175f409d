/*
 * Completes the service's future from the snapshot loader's result, in both outcomes through
 * RecentHistoryStore.mergeEntries.
 */
package com.google.android.apps.gmm.suggest.zerosuggest;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.entity.Entry;
import com.google.au.proto.StopList;

/**
 * Completes the future with the loaded recent history merged into the local history, or with the
 * local history alone when loading fails.
 */
final class ResultCallback implements FutureCallback {

  ResultCallback(
          ZeroSuggestService zeroSuggestService, SettableFuture<ImmutableList<Entry>> future) {
    this.owner = zeroSuggestService;
    this.future = future;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Merging an empty list leaves the local history unchanged, so a failed load still completes
    // the future with that history.
    future.set(owner.history.mergeEntries(ImmutableList.of()));
  }

  @Override
  public final void onSuccess(Object obj) {
    // When the snapshot has no recent history items this falls back to an empty list, giving the
    // same result as onFailure.
    Optional stopList = ((CacheView) obj).get(DataType.RECENT_HISTORY_ITEMS);
    ImmutableList<Entry> entries =
              stopList.isPresent() ? ImmutableList.copyOf(((StopList) stopList.get()).records) : ImmutableList.of();
    future.set(owner.history.mergeEntries(entries));
  }

  private final ZeroSuggestService owner;

  private final SettableFuture<ImmutableList<Entry>> future;
}
