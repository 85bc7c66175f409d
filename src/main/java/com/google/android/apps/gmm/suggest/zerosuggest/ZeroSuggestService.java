/*
 * Asks the SnapshotLoader for recent history items and returns a future that ResultCallback
 * completes with those items merged into RecentHistoryStore. The two methods differ only in the
 * request: getZeroSuggestions refreshes with the shared options, while
 * getPersonalizedZeroSuggestions loads with a forced refetch limited to 20 items. The returned
 * future is a separate SettableFuture, set from both onSuccess and onFailure.
 */
package com.google.android.apps.gmm.suggest.zerosuggest;

import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.ExtendedRequestOptionsBuilderImpl;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestSource;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.entity.Entry;

import java.util.concurrent.Executor;
import javax.inject.Inject;

/**
 * Exposes zero suggest data as a ZeroSuggestSource.
 */
public final class ZeroSuggestService implements ZeroSuggestSource {

  /** Request options for the recent history items. */
  private static final RequestOptions historyRequestOptions =
      RequestOptions.builder()
          .setSurfaceIds(ImmutableList.of("recent_history"))
          .setContentTypes(new DataType[] {DataType.RECENT_HISTORY_ITEMS})
          .build();

  private final SnapshotLoader passiveAssistClient;

  private final Executor executor;

  /**
   * Public so ResultCallback can reach mergeEntries through it.
   */
  public final RecentHistoryStore history;

  @Inject
  public ZeroSuggestService(
      SnapshotLoader passiveAssistClient,
      Executor executor,
      RecentHistoryStore history) {
    this.passiveAssistClient = passiveAssistClient;
    this.executor = executor;
    this.history = history;
  }

  @Override
  public final ListenableFuture<ImmutableList<Entry>> getZeroSuggestions() {
    // The snapshot carries no items and default options, with historyRequestOptions as its
    // request.
    CacheSnapshot snapshot =
        new ExtendedRequestOptionsBuilderImpl()
            .setItems(ImmutableList.of())
            .setDefaultOptions(RequestOptions.builder().build())
            .setRequestOptions(historyRequestOptions)
            .build();
    // Uses refresh, where the personalized variant uses load.
    ListenableFuture result = passiveAssistClient.refresh(snapshot);
    SettableFuture<ImmutableList<Entry>> future = SettableFuture.create();
    ResultCallback callback = new ResultCallback(this, future);
    Executor executor = this.executor;
    // The callback runs on the injected executor, so mergeEntries and the completion of the
    // returned future happen there rather than on the loader's thread.
    Futures.addCallback(result, callback, executor);
    return future;
  }

  @Override
  public final ListenableFuture<ImmutableList<Entry>> getPersonalizedZeroSuggestions() {
    // The limit of 20 matches the number of entries HistoryCache keeps, so a full reply can fill
    // the merged history.
    RequestOptions requestOptions =
        historyRequestOptions.toBuilder().setForceRefetch(true).setNumRecentHistoryItems(20).build();
    CacheSnapshot snapshot =
        new ExtendedRequestOptionsBuilderImpl()
            .setItems(ImmutableList.of())
            .setDefaultOptions(RequestOptions.builder().build())
            .setRequestOptions(requestOptions)
            .build();
    ListenableFuture result = passiveAssistClient.load(snapshot);
    SettableFuture<ImmutableList<Entry>> future = SettableFuture.create();
    ResultCallback callback = new ResultCallback(this, future);
    Executor executor = this.executor;
    Futures.addCallback(result, callback, executor);
    return future;
  }
}
