/*
 * Takes the loaded entries, rebuilds the presenter's cards through
 * RecentSuggestionsBuilder.buildCards, then passes the presenter to ed.a.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;

final class CardsLoadCallback implements ResultCallback {
  private final RecentSearchesPresenter owner;

  CardsLoadCallback(RecentSearchesPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object result) {
    // result must be an en, or the cast throws ClassCastException; cards is replaced before ed.a
    // runs.
    owner.cards = owner.recentCardsProvider.get()
        .buildCards((en) result);
    ed.a(owner);
  }
}
