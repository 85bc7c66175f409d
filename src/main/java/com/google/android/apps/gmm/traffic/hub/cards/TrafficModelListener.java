/*
 * Dismiss listener for the add-shortcut promo. It calls CurvularViews.unbind on the owning hub,
 * the same call that onHubUpdated ends with.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.libraries.curvular.CurvularViews;

final class TrafficModelListener
  implements ShortcutDismissListener {

  private final TrafficHubCard trafficHubCard;

  TrafficModelListener(TrafficHubCard shortcutPromoCard) {
    this.trafficHubCard = shortcutPromoCard;
  }

  @Override
  public void onDismiss() {
    CurvularViews.unbind(this.trafficHubCard);
  }

}
