/*
 * A Runnable that holds one PlaceholderCard and passes it to CurvularViews.unbind every time it
 * runs. PlaceholderCard registers one of these in its PendingCallbacks.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.libraries.curvular.CurvularViews;

/** Runnable that hands its PlaceholderCard to {@link CurvularViews#unbind}. */
final class PlaceholderCardRefresher implements Runnable {

  private final PlaceholderCard card;

  PlaceholderCardRefresher(PlaceholderCard card) {
    this.card = card;
  }

  @Override
  public final void run() {
    CurvularViews.unbind(this.card);
  }
}
