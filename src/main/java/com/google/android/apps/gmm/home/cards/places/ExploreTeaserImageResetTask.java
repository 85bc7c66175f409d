package com.google.android.apps.gmm.home.cards.places;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Clears the cached {@link ExploreTeaserCard#snapshot} of {@link #card} and updates its views.
 */
final class ExploreTeaserImageResetTask implements Runnable {
  private final ExploreTeaserCard card;

  @Override
  public final void run() {
    ExploreTeaserCard card = this.card;
    // Cleared before the card is unbound, so the next getSnapshot call draws a fresh bitmap.
    card.snapshot = null;
    CurvularViews.unbind(card);
  }

  ExploreTeaserImageResetTask(ExploreTeaserCard card) {
    this.card = card;
  }
}
