/*
 * When the card holds a route, passes null to onRouteRequestChanged, which clears the route and
 * resets the card's text, icon and logging.
 */
package com.google.android.apps.gmm.home.cards.savedroutes;

import com.google.android.apps.gmm.directions.request2.DirectionsRequest;

final class ClearRouteTask implements Runnable {
  private final SavedRoutesCard card;

  @Override
  public final void run() {
    if (card.route != null) {
      card.onRouteRequestChanged((DirectionsRequest) null);
    }
  }

  ClearRouteTask(SavedRoutesCard card) {
    this.card = card;
  }
}
