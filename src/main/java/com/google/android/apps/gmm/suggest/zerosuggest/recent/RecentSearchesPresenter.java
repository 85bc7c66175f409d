/*
 * Model for the recent-searches list: refreshCards asks ZeroSuggestSource for recent entries, and
 * CardsLoadCallback then replaces cards with the output of RecentSuggestionsBuilder.buildCards.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.shared.util.threading.CallbackRunnable;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestSource;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsListModel;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ca;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class RecentSearchesPresenter implements ActionCardsListModel {
  private final Lazy<ZeroSuggestSource> cardsRepoProvider;
  public final Lazy<RecentSuggestionsBuilder> recentCardsProvider;
  private final Executor executor;

  @f.b.a_2
  public RecentSearchesPresenter(
      Lazy<ZeroSuggestSource> cardsLoadCallbackProvider,
      Lazy<RecentSuggestionsBuilder> recentCardsProvider,
      az viewFactory,
      Executor executor) {
    this.cardsRepoProvider = cardsLoadCallbackProvider;
    this.recentCardsProvider = recentCardsProvider;
    this.executor = executor;
  }

  /**
   * Starts as an empty list, so getCards yields no cards before the first load; it is public
   * because CardsLoadCallback reassigns it.
   */
  public List<ca<?>> cards = new ArrayList<>();

  @Override
  public final List<ca<?>> getCards() {
    // Returns the current list itself, not a copy, so callers see whichever list was last
    // assigned.
    return this.cards;
  }

  /** Fetches cards which should be rendered in the page. */
  public final void refreshCards() {
    cc entries = cardsRepoProvider.get().loadRecentEntries();
    ResultCallback callback = new CardsLoadCallback(this);
    CallbackRunnable runnable = new CallbackRunnable<>(callback);
    // entries and the CallbackRunnable are wrapped in bl and handed to entries.a together with
    // executor.
    entries.a(new bl<>(entries, runnable), executor);
  }
}
