/*
 * Delivers the result of a recent-searches fetch: a non-empty list becomes the provider's new
 * model, built with the provider's item factory and a fresh more-item, and the future is then
 * completed so waiters can read the model.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

/** Implementation of the {@link ResultCallback} for data fetching. */
final class RecentSearchesCallback implements ResultCallback {
  private final RecentSearchesProvider provider;
  private final SettableFuture future;

  RecentSearchesCallback(RecentSearchesProvider provider, SettableFuture future) {
    this.provider = provider;
    this.future = future;
  }

  @Override
  public final void onResult(Object result) {
    ImmutableList suggestions = (ImmutableList) result;
    // An empty result keeps whatever model the provider already had.
    if (!suggestions.isEmpty()) {
      provider.model = new RecentSearchesModel(
        suggestions,
        provider.itemFactory,
        new RecentSearchesMoreItem(provider.fragmentController, provider.showMore));
    }
    // Set in both branches and after the model write, so waiters never hang and see the new model
    // when there is one.
    future.set(null);
  }
}
