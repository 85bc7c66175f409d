/*
 * Toolbar back-click handler: it forwards the click to the activity's back handling, but only
 * while the hub fragment reports isLocked() true.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.view.View;

final class BackClickListener
  implements View.OnClickListener {

  private final TrafficHubCard trafficHubCard;

  BackClickListener(TrafficHubCard hubCard) {
    this.trafficHubCard = hubCard;
  }

  @Override
  public void onClick(View view) {
    if (this.trafficHubCard.fragment.isLocked()) {
      this.trafficHubCard.activity.onBackPressed();
    }
  }

}
