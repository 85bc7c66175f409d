/*
 * Dismiss listener for the add-home/work promo. Like the shortcut listener, it only calls
 * CurvularViews.unbind on the owning hub.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.libraries.curvular.CurvularViews;

final class TrafficStateListener
  implements PromoDismissListener {

  private final TrafficHubCard trafficHubCard;

  TrafficStateListener(TrafficHubCard card) {
    this.trafficHubCard = card;
  }

  @Override
  public void onDismiss() {
    CurvularViews.unbind(this.trafficHubCard);
  }

}
