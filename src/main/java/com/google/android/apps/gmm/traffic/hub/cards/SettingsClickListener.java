/*
 * Toolbar settings-button handler that opens settings through the hub's SettingsProvider, but only
 * while the hub fragment reports itself locked.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.view.View;

final class SettingsClickListener
  implements View.OnClickListener {

  private final TrafficHubCard trafficHubCard;

  SettingsClickListener(TrafficHubCard trafficHubCard) {
    this.trafficHubCard = trafficHubCard;
  }

  @Override
  public void onClick(View view) {
    if (this.trafficHubCard.fragment.isLocked()) {
      this.trafficHubCard.settingsManager.openSettings();
    }
  }

}
