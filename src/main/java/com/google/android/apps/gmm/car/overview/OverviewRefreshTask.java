/*
 * Rebuilds each suggestion with the CAR_OVERVIEW_CARD_OFFLINE string, read from the card factory's
 * context resources, as its status text, keeping the list order. It then hands the list to
 * publishCards, which limits it to three cards with home and work first. The task only reads
 * cardsPublished and never sets it, so each run while the flag is false publishes again.
 */
package com.google.android.apps.gmm.car.overview;

import com.google.android.apps.gmm.car.suggestion.Suggestion;
import com.google.android.apps.maps.R;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.Iterator;

/** Publishes the given cards marked as offline unless cards were already published. */
final class OverviewRefreshTask implements Runnable {

  private final en cards;
  private final CarOverviewManager overview;

  @Override
  public final void run() {
    CarOverviewManager manager = overview;
    en cardList = cards;
    // The flag is read when the task runs, not when it is built, so cards published in between
    // suppress the offline copies.
    if (!manager.cardsPublished) {
      eh offlineCards = en.a(cardList.size());
      Iterator localIterator = cardList.iterator();
      while (localIterator.hasNext()) {
        Suggestion suggestion = (Suggestion) localIterator.next();
        CardFactory cardFactory = manager.overviewCardFactory;
        offlineCards.b(
            suggestion
                .toBuilder()
                .setStatusText(
                    cardFactory
                        .context
                        .getResources()
                        .getString(R.string.CAR_OVERVIEW_CARD_OFFLINE))
                .build());
      }
      manager.publishCards((en) offlineCards.a());
    }
  }

  OverviewRefreshTask(CarOverviewManager overview, en cards) {
    this.overview = overview;
    this.cards = cards;
  }
}
