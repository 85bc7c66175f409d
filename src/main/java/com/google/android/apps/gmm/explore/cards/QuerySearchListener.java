/*
 * Links one prefetch search to a cancellable token: each new listener takes a fresh token from the
 * scheduler and cancels the token of the listener its card already holds, and a selection, result
 * or dismissal callback cancels its own token.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.home.prefetch.PrefetchToken;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.shared.net.NetworkError;

final class QuerySearchListener implements SearchResultListener {

  private final PrefetchToken presenter;

  public QuerySearchListener(QuerySuggestionCard card,
      PrefetchScheduler scheduler) {
    presenter = scheduler.newToken();

    // Read before the caller stores this new listener in the card, so this is the earlier
    // listener, whose prefetch is now superseded.
    QuerySearchListener previous = card.suggestionListener;
    if (previous != null) {
      previous.presenter.cancel();
    }
  }

  @Override
  public void onSuggestionSelected(SearchResult result) {
    presenter.cancel();
  }

  @Override
  public void onSuggestionResult(SearchResult result, NetworkError error) {
    presenter.cancel();
  }

  @Override
  public void onSuggestionDismissed(SearchResult result) {
    presenter.cancel();
  }
}
