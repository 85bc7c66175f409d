/*
 * Shared holder for the recent-searches dependencies and the current model. Its public fields are
 * read directly by RecentSearchesCallback, which fills in model when a non-empty fetch arrives.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestSource;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.Executor;

/** Creates and updates {@link RecentSearchesModel}. */
public final class RecentSearchesProvider {
  public final ZeroSuggestSource service;
  public final RecentSuggestionsBuilder itemFactory;
  public final BaseFragmentActivity fragmentController;
  public final TimelineState activityLogger;
  public final Executor executor;
  /**
   * Copied once from the history provider at construction, so later changes there are not seen;
   * each RecentSearchesMoreItem built from this provider uses it to choose its destination.
   */
  public final boolean showMore;

  /**
   * Null until the first non-empty result; an empty result never clears it.
   */
  @Nullable public RecentSearchesModel model;

  @Inject
  public RecentSearchesProvider(
      ZeroSuggestSource service,
      RecentSuggestionsBuilder itemFactory,
      BaseFragmentActivity fragmentController,
      TimelineState activityLogger,
      Executor executor,
      SuggestHistoryProvider suggestHistory) {
    this.service = service;
    this.itemFactory = itemFactory;
    this.fragmentController = fragmentController;
    this.activityLogger = activityLogger;
    this.executor = executor;
    this.showMore = suggestHistory.showRecentSearchesPage;
  }
}
